/*
 * Holds a root ConstraintLayout and two frames as final fields set once by a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LoaderBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * The two FrameLayouts share a type, so their order alone decides which becomes primaryFrame.
     */
    public LoaderBindingBase(View view, ConstraintLayout rootLayout, FrameLayout primaryFrame, FrameLayout secondaryFrame) {
        super(view);
        this.rootLayout = rootLayout;
        this.primaryFrame = primaryFrame;
        this.secondaryFrame = secondaryFrame;
    }

    public final ConstraintLayout rootLayout;

    public final FrameLayout primaryFrame;

    public final FrameLayout secondaryFrame;
}
