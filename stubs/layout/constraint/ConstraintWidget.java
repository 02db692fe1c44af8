// Stand-in for the constraint solver's ConstraintWidget: a laid-out box with four edge anchors.
package layout.constraint;

public class ConstraintWidget {
    // Anchor types are stored as ordinal plus one: 2 left, 3 top, 4 right, 5 bottom.
    public final ConstraintAnchor left = new ConstraintAnchor(this, 2);
    public final ConstraintAnchor top = new ConstraintAnchor(this, 3);
    public final ConstraintAnchor right = new ConstraintAnchor(this, 4);
    public final ConstraintAnchor bottom = new ConstraintAnchor(this, 5);
    /** The edge anchors by side: 0 left, 1 right, 2 top, 3 bottom. */
    public ConstraintAnchor[] anchors = {left, right, top, bottom};
    /** Horizontal and vertical size behaviour, ordinal plus one: 1 fixed, 2 wrap, 3 match constraint. */
    public int[] dimensionBehaviour = {1, 1};
    public ConstraintWidget parent;
    /** 0 visible, 4 invisible, 8 gone. */
    public int visibility;
    public boolean hasBaseline;
    public String debugName;

    /** Whether this widget may count in a barrier: only when it is not gone. */
    public boolean isBarrier() {
        return visibility != 8;
    }
}
