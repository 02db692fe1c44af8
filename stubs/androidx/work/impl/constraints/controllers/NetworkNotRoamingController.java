// Stand-in for WorkManager's NetworkNotRoamingController: held back unless connected and not roaming.
package androidx.work.impl.constraints.controllers;

import android.net.NetworkCapabilities;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class NetworkNotRoamingController extends ConstraintController {
    public NetworkNotRoamingController(ConstraintTracker tracker) {
        super(tracker, WorkSpec.NOT_ROAMING);
    }

    @Override
    public boolean isConstrained(Object state) {
        // Roaming is checked at every API level; WorkManager checks only the connection below API
        // 24.
        return !connectedWith(state, NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
    }
}
