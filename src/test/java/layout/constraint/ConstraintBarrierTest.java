/*
 * Checks the rows ConstraintBarrier.applyConstraints adds to a LinearSystem for each barrierSide.
 * apply() builds a parent, a widget w linked to the barrier, and a widget with visibility 8, then
 * applies the barrier with margin 8 to both. row() checks a row as +1 for the first anchor's
 * variable and -1 for the second, at most one slack coefficient, then the constant and strength.
 * The tests read system.rows and system.equalities by index, so they rely on the order in which
 * applyConstraints adds rows.
 */
package layout.constraint;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;

import solver.*;

public class ConstraintBarrierTest {
    private final LinearSystem system = new LinearSystem();
    private final ConstraintWidget parent = new ConstraintWidget(), w = new ConstraintWidget(), gone = new ConstraintWidget();
    private final ConstraintBarrier barrier = new ConstraintBarrier();

    private void apply(int side) {
        // The parent's anchors get solver variables up front, before the barrier's rows refer to
        // them.
        for (ConstraintAnchor anchor : parent.anchors) system.createObjectVariable(anchor);
        gone.visibility = 8;
        // w's link to the barrier carries margin 3, which together with the barrier margin of 8
        // gives the constants below: 8 − 3 = 5 for the slack row and 8 + 3 = 11 for the equality.
        w.left.connect(barrier.right, 3);
        w.right.connect(parent.right, 0);
        barrier.barrierSide = side;
        barrier.margin = 8;
        barrier.parent = parent;
        barrier.widgets = new ConstraintWidget[] {w, gone};
        barrier.widgetsCount = 2;
        barrier.applyConstraints(system);
    }

    // Checks a - b (+ slack) = constant at strength (-1 for a plain row).
    private static void row(ArrayRow row, ConstraintAnchor a, ConstraintAnchor b, float slack, float constant, int strength) {
        // The map is copied before the two anchor terms are removed, so the row itself is left as
        // it was.
        Map<SolverVariable, Float> terms = new HashMap<>(row.terms);
        assertEquals(1f, terms.remove(a.solverVariable), 0);
        assertEquals(-1f, terms.remove(b.solverVariable), 0);
        // Whatever remains after the two anchors must be exactly the one slack coefficient, or
        // nothing when slack is 0.
        assertEquals(slack == 0 ? List.of() : List.of(slack), new ArrayList<>(terms.values()));
        assertEquals(constant, row.constant, 0);
        assertEquals(strength, row.strength);
    }

    @Test
    public void leftBarrierSkipsGoneWidgets() {
        apply(0);
        // Only one slack row: the widget with visibility 8 adds none on this side.
        assertEquals(1, system.rows.size());
        row(system.rows.get(0), barrier.left, w.left, 1, 5, -1);
        List<ArrayRow> eq = system.equalities;
        row(eq.get(0), barrier.left, w.left, 0, 11, 5);
        row(eq.get(1), barrier.right, barrier.left, 0, 0, 8);
        // The barrier's left is tied to the parent's right at strength 4 and to its left at
        // strength 0; the right-side test below has these the other way round.
        row(eq.get(2), barrier.left, parent.right, 0, 0, 4);
        row(eq.get(3), barrier.left, parent.left, 0, 0, 0);
    }

    @Test
    public void forcedRightBarrierWithMatchConstraintStaysWeak() {
        // With dimensionBehaviour[0] of 3 and forceFlag set, the equality to w is added at
        // strength 4 instead of the 5 seen in the left-side test.
        w.dimensionBehaviour[0] = 3;
        barrier.forceFlag = true;
        apply(1);
        // Here the widget with visibility 8 does get a slack row, at index 1, with constant 8.
        row(system.rows.get(1), barrier.right, gone.right, -1, 8, -1);
        List<ArrayRow> eq = system.equalities;
        row(eq.get(0), barrier.right, w.right, 0, 8, 4);
        row(eq.get(2), barrier.left, barrier.right, 0, 0, 8);
        row(eq.get(3), barrier.left, parent.left, 0, 0, 4);
        row(eq.get(4), barrier.left, parent.right, 0, 0, 0);
    }

    @Test
    public void verticalSides() {
        apply(3);
        row(system.rows.get(0), barrier.bottom, w.bottom, -1, 8, -1);
        row(system.equalities.get(3), barrier.top, parent.bottom, 0, 0, 0);
        // The second apply adds to the same system, so its rows come after the first call's: index
        // 1 of rows and indexes 5 and 6 of equalities.
        apply(2);
        row(system.rows.get(1), barrier.top, w.top, 1, 8, -1);
        row(system.equalities.get(5), barrier.bottom, barrier.top, 0, 0, 8);
        row(system.equalities.get(6), barrier.top, parent.bottom, 0, 0, 4);
    }
}
