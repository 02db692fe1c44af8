// Stand-in for AndroidX's FragmentStateAdapter: a ViewPager2's pages as fragments, made by position
// and hosted in the given FragmentManager.
package androidx.viewpager2.adapter;

import androidx.fragment.app.m0_2;
import androidx.fragment.app.s_2;

public abstract class FragmentStateAdapter {
    /** The manager the page fragments are added to. */
    public final m0_2 manager;

    /** The lifecycle is the owner's; the pages follow it through the manager. */
    public FragmentStateAdapter(m0_2 manager, androidx.lifecycle.t_2 lifecycle) {
        this.manager = manager;
    }

    /** The number of pages. */
    public abstract int getItemCount();

    /** Makes the fragment of the page at position. */
    public abstract s_2 createFragment(int position);
}
