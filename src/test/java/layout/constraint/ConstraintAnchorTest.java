/*
 * Exercises ConstraintAnchor on two bare ConstraintWidgets. connect stores the target, the margin
 * and the gone margin, and getMargin picks among them by visibility. reset and connect(null, ...)
 * unlink an anchor, and the tests check both ends of the link. isConnectionAllowed and
 * getAnchorForType are checked per anchor type, with the test's own names for types 6 and 8.
 */
package layout.constraint;

import static org.junit.Assert.*;

import org.junit.Test;

public class ConstraintAnchorTest {
    private final ConstraintWidget a = new ConstraintWidget(), b = new ConstraintWidget();

    @Test
    public void connectKeepsMarginsAndGoneMargin() {
        // Margin 5 and gone margin 2: while b is visible getMargin reads 5; once b's visibility is
        // 8 it reads 2.
        assertTrue(a.left.connect(b.right, 5, 2, false));
        assertEquals(5, a.left.getMargin());
        b.visibility = 8;
        assertEquals(2, a.left.getMargin());
        // The two-argument connect leaves the gone margin at -1, which falls back to the plain
        // margin, so top still reads 7 although b is gone.
        a.top.connect(b.bottom, 7);
        assertEquals(7, a.top.getMargin());
        // When the owning widget itself is gone, getMargin is 0 whatever was stored.
        a.visibility = 8;
        assertEquals(0, a.left.getMargin());
        // A negative margin is stored as 0 rather than kept.
        a.right.connect(b.right, -3);
        assertEquals(0, a.right.connectionMargin);
        // A vertical anchor cannot connect to a horizontal one, so the target stays null; left to
        // top is likewise refused unless the last argument forces it.
        a.bottom.connect(b.left, 4);
        assertNull(a.bottom.target);
        assertFalse(a.left.connect(b.top, 3, -1, false));
        assertTrue(a.left.connect(b.top, 3, -1, true));
        assertSame(b.top, a.left.target);
    }

    @Test
    public void resetLeavesTargetsDependents() {
        a.left.connect(b.right, 4, 1, false);
        assertFalse(b.right.isConnectedToDependent());
        // b.right counts as connected to a dependent only once its dependent a.left has its
        // opposite anchor a.right connected as well.
        a.right.connect(b.left, 0);
        assertTrue(b.right.isConnectedToDependent());
        // reset clears the target, restores the gone margin to -1 and drops a.left from b.right's
        // dependents, so the check above turns false again.
        a.left.reset();
        assertNull(a.left.target);
        assertEquals(-1, a.left.goneMargin);
        assertFalse(b.right.isConnectedToDependent());
        // Connecting to null is accepted and removes a.right from b.left's dependents.
        assertTrue(a.right.connect(null, 0, 0, false));
        assertTrue(b.left.dependents.isEmpty());
    }

    @Test
    public void allowedConnectionsAndOpposites() {
        ConstraintAnchor baseline = new ConstraintAnchor(a, 6), centerX = new ConstraintAnchor(b, 8);
        assertTrue(a.top.isConnectionAllowed(b.bottom));
        assertFalse(a.left.isConnectionAllowed(b.top));
        assertFalse(a.left.isConnectionAllowed(centerX));
        // The anchor named centerX (type 8) is accepted from a left anchor only when it belongs to
        // a Guideline.
        assertTrue(a.left.isConnectionAllowed(new ConstraintAnchor(new Guideline(), 8)));
        assertFalse(baseline.isConnectionAllowed(new ConstraintAnchor(b, 6)));
        // Baseline to baseline is allowed only once both widgets report hasBaseline.
        a.hasBaseline = b.hasBaseline = true;
        assertTrue(baseline.isConnectionAllowed(new ConstraintAnchor(b, 6)));
        assertTrue(new ConstraintAnchor(a, 7).isConnectionAllowed(b.left));
        assertFalse(new ConstraintAnchor(a, 7).isConnectionAllowed(centerX));
        // getAnchorForType gives the opposite anchor of the same widget, and null for the
        // baseline.
        assertSame(a.right, a.left.getAnchorForType());
        assertSame(a.top, a.bottom.getAnchorForType());
        assertNull(baseline.getAnchorForType());
    }
}
