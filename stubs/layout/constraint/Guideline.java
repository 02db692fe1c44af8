// Stand-in for the constraint solver's Guideline: a virtual line other widgets can attach to.
package layout.constraint;

public class Guideline extends ConstraintWidget {
}
