// Stand-in for the constraint solver's SolverVariable: one unknown of the linear system.
package solver;

public final class SolverVariable {
    /** Weight of the error this variable stands for; 0 when it carries none. */
    public int strength;

    /** type: the kind of unknown as ordinal plus one, 1 unrestricted (anchors), 3 slack. */
    public SolverVariable(int type) {
    }

    /** Makes the variable fresh again for a new solve. */
    public void reset() {
        strength = 0;
    }
}
