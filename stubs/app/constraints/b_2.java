// Stand-in for WorkManager's WorkConstraintsCallback: the listener a WorkConstraintsTracker keeps.
package app.constraints;

public interface b_2 {
}
