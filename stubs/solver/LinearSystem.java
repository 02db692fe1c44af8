// Stand-in for the constraint solver's LinearSystem: it keeps the variables, rows and equalities it
// is given (it does not solve them), so a widget's constraints can be read back.
package solver;

import java.util.ArrayList;
import java.util.List;

import layout.constraint.ConstraintAnchor;

public final class LinearSystem {
    public final List<SolverVariable> variables = new ArrayList<>();
    public final List<ArrayRow> rows = new ArrayList<>();
    /** Each equality a - b = margin, as a row whose strength is the one asked for. */
    public final List<ArrayRow> equalities = new ArrayList<>();

    /** The anchor's variable (made when it has none), registered once with this system. */
    public SolverVariable createObjectVariable(ConstraintAnchor anchor) {
        if (anchor.solverVariable == null) {
            anchor.createSolverVariable();
        }
        SolverVariable variable = anchor.solverVariable;
        if (!variables.contains(variable)) {
            variables.add(variable);
        }
        return variable;
    }

    public ArrayRow createRow() {
        return new ArrayRow();
    }

    public SolverVariable createSlackVariable() {
        SolverVariable slack = new SolverVariable(3);
        variables.add(slack);
        return slack;
    }

    public void addConstraint(ArrayRow row) {
        rows.add(row);
    }

    public void addEquality(SolverVariable a, SolverVariable b, int margin, int strength) {
        ArrayRow row = createRow().add(a, 1f).add(b, -1f);
        row.constant = margin;
        row.strength = strength;
        equalities.add(row);
    }
}
