// Stand-in for Material's FloatingActionButtonImpl, the floating button's helper base: the button
// and its delegate, the shape and background drawables, the touch-target setting and the elevation
// state sets.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.shapes.Shape;
import android.view.animation.PathInterpolator;

import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shadow.ShadowViewDelegate;
import com.google.android.material.shape.MaterialShapeDrawable;

public abstract class FloatingActionButtonImpl {
    /** Elevation animation curve: fast out, linear in. */
    protected static final TimeInterpolator ELEVATION_ANIM_INTERPOLATOR =
            new PathInterpolator(0.4f, 0f, 1f, 1f);
    protected static final int[] PRESSED_ENABLED_STATE_SET = {android.R.attr.state_pressed,
            android.R.attr.state_enabled};
    protected static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_hovered,
            android.R.attr.state_focused, android.R.attr.state_enabled};
    protected static final int[] FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_focused,
            android.R.attr.state_enabled};
    protected static final int[] HOVERED_ENABLED_STATE_SET = {android.R.attr.state_hovered,
            android.R.attr.state_enabled};
    protected static final int[] ENABLED_STATE_SET = {android.R.attr.state_enabled};
    protected static final int[] EMPTY_STATE_SET = {};

    public final FloatingActionButton s;
    public final ShadowViewDelegate t;
    /** The button's shape. */
    public Shape a;
    /** Background shape drawable. */
    public MaterialShapeDrawable b;
    /** Ripple drawable. */
    public Drawable c;
    /** Border drawable, or null without a border. */
    public BorderDrawable d;
    /** The drawable the button shows as its background. */
    public Drawable e;
    /** Whether the button is padded up to the touch-target size k. */
    public boolean f;
    /** Minimum touch-target size in pixels. */
    public int k;

    protected FloatingActionButtonImpl(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        s = view;
        t = shadowViewDelegate;
    }

    /** Builds the background from tint, tint mode, ripple colour and border width. */
    public abstract void g(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode, ColorStateList rippleColor, int borderWidth);

    /** Applies resting, hovered/focused and pressed elevations. */
    public abstract void k(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    /** The button's drawable state changed. */
    public abstract void j(int[] stateSet);

    /** The compat-padding setting changed. */
    public abstract void i();

    /** The button was attached. */
    public abstract void h();

    /** The button was detached. */
    public abstract void p();

    /** Whether the button needs padding around it. */
    public abstract boolean o();

    /** The button's current elevation. */
    public abstract float e();

    /** Sets the ripple colour on the ripple drawable. */
    public void m(ColorStateList rippleColor) {
        if (c != null) {
            c.setTintList(RippleUtils.sanitizeRippleDrawableColor(rippleColor));
        }
    }

    /** Padding that leaves room for the shadow: the elevation, rounded up, on each side. */
    public void f(Rect padding) {
        int shadow = (int) Math.ceil(e());
        padding.set(shadow, shadow, shadow, shadow);
    }

    /** Works out the padding with f(Rect) and applies it to the button. */
    public void q() {
        Rect padding = new Rect();
        f(padding);
        s.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }
}
