package app.account;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Reports one page per item; for example, 3 requests give 3 pages. items must be set before the
 * count is asked for.
 */
public final class UsagePagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    public List items;

    public UsagePagerAdapter(FragmentManager f, androidx.lifecycle.Lifecycle l) {
        super(f, l);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The page at position shows the request at that position.
     */
    @Override
    public androidx.fragment.app.Fragment createFragment(int position) {
        MonthlyUsageFragment fragment = new MonthlyUsageFragment();
        Bundle args = new Bundle();
        args.putSerializable("prm_get_monthly_usage", (java.io.Serializable) items.get(position));
        fragment.setArguments(args);
        return fragment;
    }
}
