// Stand-in for the constraint solver's ArrayRow: one linear row, sum of coefficient * variable = constant.
package solver;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ArrayRow {
    public final Map<SolverVariable, Float> terms = new LinkedHashMap<>();
    public float constant;
    /** How strongly the row is wanted; rows added as plain constraints must hold (-1). */
    public int strength = -1;

    ArrayRow add(SolverVariable variable, float coefficient) {
        terms.merge(variable, coefficient, Float::sum);
        return this;
    }

    /** a <= b + margin, written a - b + slack = margin with slack >= 0. */
    public ArrayRow createRowLowerThan(SolverVariable a, SolverVariable b, SolverVariable slack, int margin) {
        constant = margin;
        return add(a, 1f).add(b, -1f).add(slack, 1f);
    }

    /** a >= b + margin, written a - b - slack = margin with slack >= 0. */
    public ArrayRow createRowGreaterThan(SolverVariable a, SolverVariable b, SolverVariable slack, int margin) {
        constant = margin;
        return add(a, 1f).add(b, -1f).add(slack, -1f);
    }
}
