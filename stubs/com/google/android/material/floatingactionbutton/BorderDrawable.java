// Stand-in for Material's BorderDrawable: a ring along the button's shape, shaded from the top
// colours to the end colours over the tint colour of the current state.
package com.google.android.material.floatingactionbutton;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.shapes.Shape;

public class BorderDrawable extends Drawable {
    /** The stroke paint. */
    public final Paint b = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Shape shape;
    private Shader shading;
    /** Border width. */
    public float h;
    /** Shading colours: top outer, top inner, end inner, end outer. */
    public int i, j, k, l;
    /** Tint colour for the current state, drawn under the shading. */
    public int m;
    /** Set when the shading must be rebuilt before the next draw. */
    public boolean n = true;
    /** Tint list that m follows. */
    public ColorStateList p;

    public BorderDrawable(Shape shape) {
        this.shape = shape;
        b.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (h <= 0 || bounds.isEmpty()) {
            return;
        }
        if (n) {
            float edge = Math.min(0.5f, h / bounds.height());
            shading = new LinearGradient(0, bounds.top, 0, bounds.bottom, new int[] {i, j, k, l},
                    new float[] {0f, edge, 1f - edge, 1f}, Shader.TileMode.CLAMP);
            n = false;
        }
        float inset = b.getStrokeWidth() / 2;
        shape.resize(bounds.width() - 2 * inset, bounds.height() - 2 * inset);
        canvas.save();
        canvas.translate(bounds.left + inset, bounds.top + inset);
        b.setShader(null);
        b.setColor(m);
        shape.draw(canvas, b);
        b.setShader(shading);
        shape.draw(canvas, b);
        canvas.restore();
    }

    @Override
    public boolean isStateful() {
        return p != null && p.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        if (p != null) {
            int color = p.getColorForState(state, m);
            if (color != m) {
                m = color;
                n = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        b.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        b.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return h > 0 ? PixelFormat.TRANSLUCENT : PixelFormat.TRANSPARENT;
    }
}
