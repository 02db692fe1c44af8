// Stand-in for AndroidX's FragmentManager: the fragments added to an activity (or to a parent
// fragment), placed in container views found by id, and moved along with their host's lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class m0_2 {
    /** The added fragments. */
    public final FragmentStore c = new FragmentStore();

    private final Activity host;
    private final s_2 parent;
    boolean resumed;

    /** The manager of an activity's fragments. */
    public m0_2(Activity host) {
        this.host = host;
        this.parent = null;
    }

    /** The manager of a fragment's child fragments. */
    m0_2(s_2 parent) {
        this.host = null;
        this.parent = parent;
        resumed = parent.t == s_2.RESUMED;
    }

    public static final class FragmentStore {
        final ArrayList<s_2> added = new ArrayList<>();

        /** A copy of the added fragments, in the order they were added. */
        public List f() {
            return new ArrayList<>(added);
        }
    }

    Activity activity() {
        return parent != null ? parent.activity : host;
    }

    void add(s_2 fragment, int containerId) {
        ViewGroup container = null;
        if (containerId != 0)
            container = parent != null ? parent.view.findViewById(containerId) : host.findViewById(containerId);
        c.added.add(fragment);
        fragment.performAdd(this, container, containerId);
    }

    void replace(s_2 fragment, int containerId) {
        for (s_2 old : new ArrayList<>(c.added))
            if (old != fragment && old.containerId == containerId)
                remove(old);
        if (!c.added.contains(fragment))
            add(fragment, containerId);
    }

    void remove(s_2 fragment) {
        if (c.added.remove(fragment))
            fragment.performRemove();
    }

    public void dispatchResume() {
        resumed = true;
        for (s_2 fragment : new ArrayList<>(c.added))
            if (fragment.t == s_2.STARTED)
                fragment.performResume();
    }

    public void dispatchPause() {
        resumed = false;
        for (s_2 fragment : new ArrayList<>(c.added))
            if (fragment.t == s_2.RESUMED)
                fragment.performPause();
    }

    /** Removes every fragment, last added first, as the host goes away. */
    public void dispatchDestroy() {
        resumed = false;
        for (int i = c.added.size() - 1; i >= 0; i--)
            if (i < c.added.size())
                remove(c.added.get(i));
    }
}
