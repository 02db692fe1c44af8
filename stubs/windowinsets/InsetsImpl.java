// Stand-in for AndroidX's WindowInsetsCompat implementation over the framework's WindowInsets.
package windowinsets;

import android.graphics.Insets;
import android.view.WindowInsets;

import graphics.InsetValues;

public final class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }

    /** The insets of the given WindowInsets.Type mask. */
    public InsetValues getInsets(int typeMask) {
        Insets sides = insets.getInsets(typeMask);
        return new InsetValues(sides.left, sides.top, sides.right, sides.bottom);
    }
}
