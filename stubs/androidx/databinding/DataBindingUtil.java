// Stand-in for AndroidX's DataBindingUtil: the app's merged mapper and binding of views already
// added to a parent.
package androidx.databinding;

import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
    public static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** Binds the layout whose views were added to parent from child startChildren on. */
    public static ViewDataBinding bindToAddedViews(ViewGroup parent, int startChildren, int layoutId) {
        int count = parent.getChildCount() - startChildren;
        if (count == 1)
            return sMapper.getDataBinder(parent.getChildAt(startChildren), layoutId);
        View[] views = new View[count];
        for (int i = 0; i < count; i++)
            views[i] = parent.getChildAt(startChildren + i);
        return sMapper.getDataBinder(views, layoutId);
    }
}
