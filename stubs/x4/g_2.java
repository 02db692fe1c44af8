// Stand-in for Material's shape drawable: the shape filled in its tint colour.
package x4;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

public class g_2 extends ShapeDrawable {
    public g_2(Shape shape) {
        super(shape);
    }

    /** Readies drawing for the context; this stand-in draws no elevation overlay, so only smooth edges. */
    public void j(Context context) {
        getPaint().setAntiAlias(true);
    }
}
