// Stand-in for Material's ripple helpers: the colour list a RippleDrawable is given.
package v4;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class a_2 {
    private a_2() {
    }

    /** The ripple colour list, or transparent (no visible ripple) when there is none. */
    public static ColorStateList a(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
