// Stand-in for AndroidX's DataBindingUtil: the app's merged mapper and binding of views already
// added to a parent.
package androidx.databinding;

import android.view.View;
import android.view.ViewGroup;

public final class b_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private b_2() {
    }

    /** Binds the layout whose views were added to parent from child startChildren on. */
    public static e_2 a(ViewGroup parent, int startChildren, int layoutId) {
        int count = parent.getChildCount() - startChildren;
        if (count == 1)
            return a.b(parent.getChildAt(startChildren), layoutId);
        View[] views = new View[count];
        for (int i = 0; i < count; i++)
            views[i] = parent.getChildAt(startChildren + i);
        return a.c(views, layoutId);
    }
}
