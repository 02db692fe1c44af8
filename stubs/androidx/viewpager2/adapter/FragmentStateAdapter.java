// Stand-in for AndroidX's FragmentStateAdapter: a ViewPager2's pages as fragments, made by position
// and hosted in the given FragmentManager.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentStateAdapter {
    /** The manager the page fragments are added to. */
    public final FragmentManager manager;

    /** The lifecycle is the owner's; the pages follow it through the manager. */
    public FragmentStateAdapter(FragmentManager manager, androidx.lifecycle.Lifecycle lifecycle) {
        this.manager = manager;
    }

    /** The number of pages. */
    public abstract int getItemCount();

    /** Makes the fragment of the page at position. */
    public abstract Fragment createFragment(int position);
}
