// Stand-in for WorkManager's device-condition controllers merged into one class, chosen by kind:
// 0 battery charging, 1 battery not low, 2 network connected, 3 network unmetered, 4 storage not low.
package androidx.work.impl.constraints.controllers;

import android.content.Context;
import android.net.NetworkCapabilities;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class DeviceConditionController extends ConstraintController {
    private final int kind;

    public DeviceConditionController(Context context, TaskExecutor taskExecutor, int kind) {
        super(tracker(Trackers.getInstance(context, taskExecutor), kind), 1 << kind);
        this.kind = kind;
    }

    private static ConstraintTracker tracker(Trackers trackers, int kind) {
        switch (kind) {
            case 0: return trackers.mBatteryChargingTracker;
            case 1: return trackers.mBatteryNotLowTracker;
            case 4: return trackers.mStorageNotLowTracker;
            default: return trackers.mNetworkStateTracker;
        }
    }

    @Override
    public boolean isConstrained(Object state) {
        switch (kind) {
            // Kind 2 does not check validation here. WorkManager's connected-network controller
            // also requires a validated network from API 26.
            case 2: return !connectedWith(state, NetworkCapabilities.NET_CAPABILITY_INTERNET);
            case 3: return !connectedWith(state, NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
            default: return !(Boolean) state;
        }
    }
}
