// Stand-in for AndroidX's DataBinderMapper: maps an inflated layout to its binding class.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    /** The mappers this one needs beside it. */
    public abstract List collectDependencies();

    /** The binding of a layout's root view, or null if the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    /** The binding of a layout with several roots, or null if the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);
}
