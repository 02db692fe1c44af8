// Stand-in for AndroidX's ViewDataBinding: the root view of a bound layout, its views found by id,
// and the rebind step the generated bindings override.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    public ViewDataBinding(View root) {
        mRoot = root;
    }

    /** The root view. */
    public View getRoot() {
        return mRoot;
    }

    /** The root at slot 0 and the view of each id (found under root) at the slot ids gives it. */
    public static Object[] mapBindings(View root, int count, SparseIntArray ids) {
        Object[] views = new Object[count];
        views[0] = root;
        for (int i = 0; i < ids.size(); i++)
            views[ids.valueAt(i)] = root.findViewById(ids.keyAt(i));
        return views;
    }

    /** Rebinds if anything changed: at once here, where AndroidX waits for the next frame. */
    public final void requestRebind() {
        if (hasPendingBindings())
            executeBindings();
    }

    /** Applies the pending changes. */
    public abstract void executeBindings();

    /** Whether changes are pending. */
    public abstract boolean hasPendingBindings();
}
