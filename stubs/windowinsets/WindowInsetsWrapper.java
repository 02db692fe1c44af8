// Stand-in for AndroidX's WindowInsetsCompat: the framework's WindowInsets, read by system-window side.
package windowinsets;

import android.view.WindowInsets;

public final class WindowInsetsWrapper {
    public final InsetsImpl impl;

    /**
     * Always one impl here, unlike AndroidX, which picks its implementation class by API level.
     */
    public WindowInsetsWrapper(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }

    public int leftInset() {
        return impl.insets.getSystemWindowInsetLeft();
    }

    public int topInset() {
        return impl.insets.getSystemWindowInsetTop();
    }

    public int rightInset() {
        return impl.insets.getSystemWindowInsetRight();
    }

    public int bottomInset() {
        return impl.insets.getSystemWindowInsetBottom();
    }

    public WindowInsetsWrapper withInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsWrapper(impl.insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
