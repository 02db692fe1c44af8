// Stand-in for the constraint solver's SolverVariable: one unknown of the linear system.
package solver;

public final class SolverVariable {
    /** Kind of unknown, stored as ordinal plus one: 1 unrestricted (anchors), 3 slack. */
    public final int type;
    /** Weight of the error this variable stands for; 0 when it carries none. */
    public int strength;

    public SolverVariable(int type) {
        this.type = type;
    }

    /** Makes the variable fresh again for a new solve. */
    public void reset() {
        strength = 0;
    }
}
