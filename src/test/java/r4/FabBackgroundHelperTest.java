/*
 * Robolectric tests that build the helper n_2 around a real FloatingActionButton and check the
 * drawables, state-list animator, elevation and padding the test expects on the fab and in the
 * helper's fields. JUnit creates a new instance for each test method, so the fab and helper are
 * fresh each time. The elevation test reads the view only after settle has let the main looper run
 * its queued work.
 */
package r4;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.*;
import android.graphics.drawable.*;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Looper;

import com.google.android.material.floatingactionbutton.BorderDrawable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.shadow.ShadowViewDelegate;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FabBackgroundHelperTest {
    /**
     * A null attribute set leaves the fab with its default style values.
     */
    private final FloatingActionButton fab = new FloatingActionButton(RuntimeEnvironment.getApplication(), null);
    private final n_2 helper = new n_2(fab, new ShadowViewDelegate(fab));
    private final ColorStateList red = ColorStateList.valueOf(Color.RED);

    @Test
    public void backgroundWithAndWithoutBorderAndRippleColour() {
        // Field a holds no shape yet, and the test expects this call to throw; the next line sets
        // a shape.
        assertThrows(NullPointerException.class, () -> helper.g(red, null, null, 3));
        helper.a = new OvalShape();
        helper.g(red, PorterDuff.Mode.SRC_IN, null, 0);
        assertSame(helper.c, helper.e);
        assertSame(helper.b, ((RippleDrawable) helper.c).getDrawable(0));
        helper.g(red, null, null, 3);
        BorderDrawable border = helper.d;
        assertEquals(4f, border.b.getStrokeWidth(), 0.01f);
        assertEquals(Color.RED, border.m);
        assertEquals(0x24000000, border.l);
        LayerDrawable layers = (LayerDrawable) ((RippleDrawable) helper.c).getDrawable(0);
        assertSame(border, layers.getDrawable(0));
        assertSame(helper.b, layers.getDrawable(1));
        helper.m(red);
        // The ripple's colour is read through its private fields, mState then mColor, because the
        // test expects the very ColorStateList instance passed to m.
        assertSame(red, ReflectionHelpers.getField(ReflectionHelpers.getField(helper.c, "mState"), "mColor"));
    }

    private void settle(float elevation, float translationZ) {
        // Advances the main looper's clock by 300 ms so that pending state-list animations finish
        // before elevation and translationZ are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(elevation, fab.getElevation(), 0.01f);
        assertEquals(translationZ, fab.getTranslationZ(), 0.01f);
    }

    @Test
    public void elevationFollowsState() {
        // Clearing the fab's own animator lets the test check that k installs K; later, once
        // another animator is set, the test expects k to leave that one in place.
        fab.setStateListAnimator(null);
        helper.k(4f, 6f, 8f);
        StateListAnimator own = helper.K;
        assertSame(own, fab.getStateListAnimator());
        fab.setHovered(true);
        fab.setPressed(true);
        // While pressed and hovered, the expected translationZ is the third argument, 8; with only
        // hover left it is the second, 6.
        settle(4f, 8f);
        fab.setPressed(false);
        settle(4f, 6f);
        fab.setHovered(false);
        settle(4f, 0f);
        fab.setEnabled(false);
        settle(0f, 0f);
        helper.k(2f, 3f, 5f);
        assertNotSame(own, helper.K);
        StateListAnimator other = new StateListAnimator();
        fab.setStateListAnimator(other);
        helper.k(2f, 3f, 5f);
        assertSame(other, fab.getStateListAnimator());
    }

    @Test
    public void paddingForCompatOrTouchTarget() {
        Rect padding = new Rect();
        fab.setElevation(2.5f);
        fab.D = true;
        helper.k(2.5f, 0f, 0f);
        assertEquals(3, fab.getPaddingTop());
        fab.D = false;
        helper.f = true;
        // k is 10 above the fab's size, and those 10 extra pixels show up as 5 on each side of the
        // expected padding.
        helper.k = fab.getSizeDimension() + 10;
        assertTrue(helper.o());
        helper.f(padding);
        assertEquals(new Rect(5, 5, 5, 5), padding);
        // With k back to 0, f is expected to leave an empty Rect, so the earlier padding of 5 is
        // overwritten rather than kept.
        helper.k = 0;
        assertFalse(helper.o());
        helper.f(padding);
        assertEquals(new Rect(), padding);
    }
}
