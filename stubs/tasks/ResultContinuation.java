// Stand-in for Play services' SuccessContinuation: runs on a result and gives the next task.
package tasks;

public interface ResultContinuation {
    PendingTask onSettingsLoaded(Object result);
}
