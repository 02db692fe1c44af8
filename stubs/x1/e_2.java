// Stand-in for WorkManager's NetworkNotRoamingController: held back unless connected and not roaming.
package x1;

import android.net.NetworkCapabilities;

import y1.f_2;

public final class e_2 extends c_2 {
    public e_2(f_2 tracker) {
        super(tracker, WorkSpec.NOT_ROAMING);
    }

    @Override
    public boolean b(Object state) {
        return !connectedWith(state, NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
    }
}
