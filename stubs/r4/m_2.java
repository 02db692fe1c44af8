// Stand-in for Material's floating-button shape drawable: a shape drawable that always takes state
// changes, so its tint follows the button's pressed and focused states.
package r4;

import android.graphics.drawable.shapes.Shape;

public class m_2 extends x4.g_2 {
    public m_2(Shape shape) {
        super(shape);
    }

    @Override
    public boolean isStateful() {
        return true;
    }
}
