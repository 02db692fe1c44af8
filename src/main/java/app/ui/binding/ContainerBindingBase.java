/*
 * Keeps the container-screen views in final fields set once from the subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class ContainerBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * container and containerSpFrame are both FrameLayouts, so swapping them compiles but binds
     * the wrong frame.
     */
    public ContainerBindingBase(View view, FrameLayout container, FrameLayout containerSpFrame, LinearLayout mainActivityLayout) {
        super(view);
        this.containerFrame = container;
        this.containerSpFrame = containerSpFrame;
        this.mainActivityLayout = mainActivityLayout;
    }

    public final LinearLayout mainActivityLayout;

    public final FrameLayout containerFrame;

    public final FrameLayout containerSpFrame;
}
