// Stand-in for WorkManager's OnConstraintUpdatedCallback: what a controller reports to (d). The
// tracker that implements it takes no per-update calls; it is asked through isConstrained.
package x1;

public interface b_2 {
}
