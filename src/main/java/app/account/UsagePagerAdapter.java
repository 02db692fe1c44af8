package app.account;

import android.os.Bundle;

import androidx.fragment.app.m0_2;

import java.util.List;

/**
 * Reports one page per item; for example, 3 requests give 3 pages. items must be set before the
 * count is asked for.
 */
public final class UsagePagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    public List items;

    public UsagePagerAdapter(m0_2 f, androidx.lifecycle.t_2 l) {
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
    public androidx.fragment.app.s_2 createFragment(int position) {
        MonthlyUsageFragment fragment = new MonthlyUsageFragment();
        Bundle args = new Bundle();
        args.putSerializable("prm_get_monthly_usage", (java.io.Serializable) items.get(position));
        fragment.M(args);
        return fragment;
    }
}
