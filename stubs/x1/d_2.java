// Stand-in for WorkManager's NetworkMeteredController: held back unless connected to a metered network.
package x1;

import android.net.NetworkCapabilities;

import y1.f_2;

public final class d_2 extends c_2 {
    public d_2(f_2 tracker) {
        super(tracker, WorkSpec.METERED);
    }

    @Override
    public boolean b(Object state) {
        return !connectedWith(state, NetworkCapabilities.NET_CAPABILITY_INTERNET)
                || connectedWith(state, NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
    }
}
