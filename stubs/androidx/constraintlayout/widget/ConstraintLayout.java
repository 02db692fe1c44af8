// Stand-in for AndroidX's ConstraintLayout, used here only as a layout container: its children,
// unconstrained, lie at its top left over one another.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
