// Stand-in for WorkManager's TaskExecutor: the condition trackers here are told on the main thread
// by the framework itself, so nothing is run through it.
package androidx.work.impl.utils.taskexecutor;

public interface TaskExecutor {
}
