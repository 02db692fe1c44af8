// Stand-in for Material's FloatingActionButtonImplLollipop.AlwaysStatefulMaterialShapeDrawable: a
// shape drawable that always takes state changes, so its tint follows the button's pressed and
// focused states.
package r4;

import android.graphics.drawable.shapes.Shape;

import com.google.android.material.shape.MaterialShapeDrawable;

public class AlwaysStatefulMaterialShapeDrawable extends MaterialShapeDrawable {
    public AlwaysStatefulMaterialShapeDrawable(Shape shape) {
        super(shape);
    }

    @Override
    public boolean isStateful() {
        return true;
    }
}
