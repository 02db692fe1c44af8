/*
 * Floating action button behaviour built on StateListAnimator, ripple drawables and view
 * elevation. g builds the background: a tinted shape drawable, placed under a border drawable in a
 * LayerDrawable when the border width is positive, all wrapped in a RippleDrawable. k builds
 * per-state elevation animators and installs them only while the view still uses the animator this
 * class last set. o and f share the same test that decides whether padding is applied.
 */
package r4;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.floatingactionbutton.BorderDrawable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shadow.ShadowViewDelegate;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.Objects;

import me.zalnovel.etc.R;

public final class n_2 extends FloatingActionButtonImpl {

    /**
     * Last StateListAnimator installed by k; it is compared by identity, so a different animator
     * set on the view is left in place.
     */
    public StateListAnimator K;

    public n_2(
            FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @Override
    public final void g(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode, ColorStateList rippleColor, int borderWidth) {
        // Create an instance of our background drawable, initialized with our shape
        b = createShapeDrawable();
        // The tint mode is applied only when given, so a null mode keeps the drawable's default.
        b.setTintList(backgroundTint);
        if (backgroundTintMode != null) {
            b.setTintMode(backgroundTintMode);
        }
        b.j(s.getContext());

        // Stroke drawable under the background when a border width is set, all wrapped in a ripple
        Drawable rippleContent;
        if (borderWidth > 0) {
            Context context = s.getContext();
            // requireNonNull makes a null a fail here with a NullPointerException.
            BorderDrawable border = new BorderDrawable(Objects.requireNonNull(a));
            int topOuterColor = content.ColorHelper.getColor(context, R.color.design_fab_stroke_top_outer_color);
            int topInnerColor = content.ColorHelper.getColor(context, R.color.design_fab_stroke_top_inner_color);
            int endInnerColor = content.ColorHelper.getColor(context, R.color.design_fab_stroke_end_inner_color);
            int endOuterColor = content.ColorHelper.getColor(context, R.color.design_fab_stroke_end_outer_color);
            border.i = topOuterColor;
            border.j = topInnerColor;
            border.k = endInnerColor;
            border.l = endOuterColor;
            float width = borderWidth;
            // The stroke is updated only when the width changes and is the border width times
            // 1.3333; for example, a width of 3 gives a stroke of about 4.0.
            if (border.h != width) {
                border.h = width;
                border.b.setStrokeWidth(width * 1.3333F);
                border.n = true;
                border.invalidateSelf();
            }
            // The colour is taken from the tint for the drawable's current state, keeping the
            // previous value when no state matches; a null tint leaves it unchanged.
            if (backgroundTint != null) {
                border.m = backgroundTint.getColorForState(border.getState(), border.m);
            }
            border.p = backgroundTint;
            border.n = true;
            border.invalidateSelf();
            d = border;
            // LayerDrawable draws its layers in order, so the border sits beneath the shape
            // drawable.
            rippleContent = new LayerDrawable(new Drawable[] {
                    d,
                    b
            });
        } else {
            d = null;
            rippleContent = b;
        }
        RippleDrawable ripple = new RippleDrawable(
                RippleUtils.sanitizeRippleDrawableColor(rippleColor),
                rippleContent,
                null);
        // m later recolours c when it is this RippleDrawable.
        c = ripple;
        e = ripple;
    }

    public final MaterialShapeDrawable createShapeDrawable() {
        return new AlwaysStatefulMaterialShapeDrawable(Objects.requireNonNull(a));
    }

    @Override
    public final void k(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        // Only rebuild while the view still uses the animator created here
        final View view = s;
        if (view.getStateListAnimator() == K) {
            StateListAnimator impl = new StateListAnimator();

            // State sets are matched in the order added: pressed wins over hover and focus, those
            // win over plain enabled, and the empty set catches the disabled state.
            impl.addState(PRESSED_ENABLED_STATE_SET,
                    createElevationAnimator(elevation, pressedTranslationZ));
            impl.addState(HOVERED_FOCUSED_ENABLED_STATE_SET,
                    createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            impl.addState(FOCUSED_ENABLED_STATE_SET,
                    createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            impl.addState(HOVERED_ENABLED_STATE_SET,
                    createElevationAnimator(elevation, hoveredFocusedTranslationZ));

            // Set the elevation at once, then animate the translation back to zero
            AnimatorSet set = new AnimatorSet();
            ArrayList<Animator> animatorList = new ArrayList<>();
            animatorList.add(ObjectAnimator.ofFloat(view, "elevation", elevation)
                    .setDuration(0));
            animatorList.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0f)
                    .setDuration(100));
            set.playSequentially(animatorList.toArray(new Animator[0]));
            set.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
            impl.addState(ENABLED_STATE_SET, set);

            impl.addState(EMPTY_STATE_SET, createElevationAnimator(0f, 0f));

            K = impl;
            view.setStateListAnimator(impl);
        }
        if (o()) {
            q();
        }
    }

    /**
     * Builds a set that sets elevation instantly while animating translationZ over 100 ms at the
     * same time.
     */
    public final AnimatorSet createElevationAnimator(
            float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(s, "elevation", elevation).setDuration(0))
                .with(ObjectAnimator.ofFloat(s, View.TRANSLATION_Z, translationZ)
                        .setDuration(100));
        set.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
        return set;
    }

    @Override
    public final void j(int[] stateSet) {
    }

    @Override
    public final void i() {
        q();
    }

    @Override
    public final void h() {
    }

    @Override
    public final void p() {
    }

    @Override
    public final boolean o() {
        // True when D is set on the button, or when f is set and the view's size is below k; f
        // applies the same test when choosing padding.
        return ((FloatingActionButton) t.u).D || (f && this
                .s.getSizeDimension() < k);
    }

    @Override
    public final void m(ColorStateList backgroundTint) {
        if (c instanceof RippleDrawable) {
            ((RippleDrawable) c).setColor(RippleUtils.sanitizeRippleDrawableColor(backgroundTint));
        } else {
            super.m(backgroundTint);
        }
    }

    @Override
    public final float e() {
        // Reports the view's live elevation rather than a stored value.
        return s.getElevation();
    }

    @Override
    public final void f(Rect padding) {
        if (((FloatingActionButton) t.u).D) {
            super.f(padding);
        } else if (f && s.getSizeDimension() < k) {
            // Pad evenly by half the difference up to k
            final int paddingSize = (k
                    - this.s.getSizeDimension()) / 2;
            // Example: a k of 48 and a size of 40 give 4 on each side; an odd difference such as 7
            // rounds down to 3.
            padding.set(paddingSize, paddingSize, paddingSize, paddingSize);
        } else {
            padding.set(0, 0, 0, 0);
        }
    }
}
