// Stand-in for WorkManager's NetworkMeteredController: held back unless connected to a metered network.
package androidx.work.impl.constraints.controllers;

import android.net.NetworkCapabilities;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class NetworkMeteredController extends ConstraintController {
    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker, WorkSpec.METERED);
    }

    @Override
    public boolean isConstrained(Object state) {
        return !connectedWith(state, NetworkCapabilities.NET_CAPABILITY_INTERNET)
                || connectedWith(state, NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
    }
}
