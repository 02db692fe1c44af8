// Stand-in for Material's MaterialShapeDrawable: the shape filled in its tint colour.
package com.google.android.material.shape;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

public class MaterialShapeDrawable extends ShapeDrawable {
    public MaterialShapeDrawable(Shape shape) {
        super(shape);
    }

    /** Readies drawing for the context; this stand-in draws no elevation overlay, so only smooth edges. */
    public void j(Context context) {
        getPaint().setAntiAlias(true);
    }
}
