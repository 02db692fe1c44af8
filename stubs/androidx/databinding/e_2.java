// Stand-in for AndroidX's ViewDataBinding: the root view of a bound layout, its views found by id,
// and the rebind step the generated bindings override.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

public abstract class e_2 {
    /** The root view. */
    public final View w;

    public e_2(View root) {
        w = root;
    }

    /** The root at slot 0 and the view of each id (found under root) at the slot ids gives it. */
    public static Object[] s(View root, int count, SparseIntArray ids) {
        Object[] views = new Object[count];
        views[0] = root;
        for (int i = 0; i < ids.size(); i++)
            views[ids.valueAt(i)] = root.findViewById(ids.keyAt(i));
        return views;
    }

    /** Rebinds now if anything changed. */
    public final void t() {
        if (q())
            p();
    }

    /** Applies the pending changes. */
    public abstract void p();

    /** Whether changes are pending. */
    public abstract boolean q();
}
