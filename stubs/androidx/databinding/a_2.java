// Stand-in for AndroidX's DataBinderMapper: maps an inflated layout to its binding class.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class a_2 {
    /** The mappers this one needs beside it. */
    public abstract List a();

    /** The binding of a layout's root view, or null if the layout is not this mapper's. */
    public abstract e_2 b(View view, int layoutId);

    /** The binding of a layout with several roots, or null if the layout is not this mapper's. */
    public abstract e_2 c(View[] views, int layoutId);
}
