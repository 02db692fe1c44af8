// Stand-in for AndroidX's ViewCompat inset calls: the view's own apply and dispatch.
package windowinsets;

import android.view.View;

public final class ViewInsets {
    private ViewInsets() {
    }

    public static WindowInsetsWrapper onApply(View view, WindowInsetsWrapper insets) {
        return new WindowInsetsWrapper(view.onApplyWindowInsets(insets.impl.insets));
    }

    public static WindowInsetsWrapper dispatchApply(View view, WindowInsetsWrapper insets) {
        return new WindowInsetsWrapper(view.dispatchApplyWindowInsets(insets.impl.insets));
    }
}
