// Stand-in for WorkManager's WorkConstraintsCallback: the listener a WorkConstraintsTracker keeps.
package androidx.work.impl.constraints;

public interface WorkConstraintsCallback {
}
