// Stand-in for the constraint solver's HelperWidget: a widget that acts on a list of other widgets.
package layout.constraint;

import solver.LinearSystem;

public abstract class HelperWidget extends ConstraintWidget {
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetsCount;

    /** Adds the helper's constraints over its widgets to the system. */
    public abstract void applyConstraints(LinearSystem system);
}
