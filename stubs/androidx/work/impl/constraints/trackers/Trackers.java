// Stand-in for WorkManager's Trackers: getInstance(context, taskExecutor) gives the application's
// one set of condition trackers; mNetworkStateTracker follows the network.
package androidx.work.impl.constraints.trackers;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class Trackers {
    private static Trackers instance;

    private final Context context;
    public final ConstraintTracker mBatteryChargingTracker;
    public final ConstraintTracker mBatteryNotLowTracker;
    public final ConstraintTracker mStorageNotLowTracker;
    public final ConstraintTracker mNetworkStateTracker;

    private Trackers(Context context) {
        this.context = context;
        this.mBatteryChargingTracker = new ConstraintTracker(context, 0);
        this.mBatteryNotLowTracker = new ConstraintTracker(context, 1);
        this.mStorageNotLowTracker = new ConstraintTracker(context, 2);
        this.mNetworkStateTracker = new ConstraintTracker(context, 3);
    }

    /**
     * The task executor is ignored here, unlike WorkManager, whose trackers pass their state
     * changes to it.
     */
    public static synchronized Trackers getInstance(Context context, TaskExecutor taskExecutor) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new Trackers(application);
        }
        return instance;
    }
}
