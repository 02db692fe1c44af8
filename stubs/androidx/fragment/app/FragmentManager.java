// Stand-in for AndroidX's FragmentManager: the fragments added to an activity (or to a parent
// fragment), placed in container views found by id, and moved along with their host's lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class FragmentManager {
    /** The added fragments. */
    public final FragmentStore mFragmentStore = new FragmentStore();

    private final Activity host;
    private final Fragment parent;
    boolean resumed;

    /** The manager of an activity's fragments. */
    public FragmentManager(Activity host) {
        this.host = host;
        this.parent = null;
    }

    /** The manager of a fragment's child fragments. */
    FragmentManager(Fragment parent) {
        this.host = null;
        this.parent = parent;
        resumed = parent.mState == Fragment.RESUMED;
    }

    public static final class FragmentStore {
        final ArrayList<Fragment> added = new ArrayList<>();

        /** A copy of the added fragments, in the order they were added. */
        public List<Fragment> getFragments() {
            return new ArrayList<>(added);
        }
    }

    Activity activity() {
        return parent != null ? parent.activity : host;
    }

    void add(Fragment fragment, int containerId) {
        ViewGroup container = null;
        if (containerId != 0)
            container = parent != null ? parent.view.findViewById(containerId) : host.findViewById(containerId);
        mFragmentStore.added.add(fragment);
        fragment.performAdd(this, container, containerId);
    }

    void replace(Fragment fragment, int containerId) {
        for (Fragment old : new ArrayList<>(mFragmentStore.added))
            if (old != fragment && old.containerId == containerId)
                remove(old);
        if (!mFragmentStore.added.contains(fragment))
            add(fragment, containerId);
    }

    void remove(Fragment fragment) {
        if (mFragmentStore.added.remove(fragment))
            fragment.performRemove();
    }

    public void dispatchResume() {
        resumed = true;
        for (Fragment fragment : new ArrayList<>(mFragmentStore.added))
            if (fragment.mState == Fragment.STARTED)
                fragment.performResume();
    }

    public void dispatchPause() {
        resumed = false;
        for (Fragment fragment : new ArrayList<>(mFragmentStore.added))
            if (fragment.mState == Fragment.RESUMED)
                fragment.performPause();
    }

    /** Removes every fragment, last added first, as the host goes away. */
    public void dispatchDestroy() {
        resumed = false;
        for (int i = mFragmentStore.added.size() - 1; i >= 0; i--)
            if (i < mFragmentStore.added.size())
                remove(mFragmentStore.added.get(i));
    }
}
