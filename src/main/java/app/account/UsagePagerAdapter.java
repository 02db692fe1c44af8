package app.account;

import androidx.fragment.app.m0_2;

import java.util.List;

/**
 * Reports one page more than items holds; for example, 3 requests give 4 pages. items must be set
 * before the count is asked for.
 */
public final class UsagePagerAdapter extends androidx.viewpager2.adapter.d_2 {

    public List items;

    public UsagePagerAdapter(m0_2 f, androidx.lifecycle.t_2 l) {
        super(f, l);
    }

    @Override
    public int a() {
        return items.size() + 1;
    }
}
