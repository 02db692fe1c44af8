// Stand-in for WorkManager's device-condition controllers merged into one class, chosen by kind:
// 0 battery charging, 1 battery not low, 2 network connected, 3 network unmetered, 4 storage not low.
package x1;

import android.content.Context;
import android.net.NetworkCapabilities;

import y1.f_2;
import y1.h_2;

public final class a_2 extends c_2 {
    private final int kind;

    public a_2(Context context, d2.a_2 taskExecutor, int kind) {
        super(tracker(h_2.o(context, taskExecutor), kind), 1 << kind);
        this.kind = kind;
    }

    private static f_2 tracker(h_2 trackers, int kind) {
        switch (kind) {
            case 0: return trackers.charging;
            case 1: return trackers.batteryNotLow;
            case 4: return trackers.storageNotLow;
            default: return trackers.v;
        }
    }

    @Override
    public boolean b(Object state) {
        switch (kind) {
            case 2: return !connectedWith(state, NetworkCapabilities.NET_CAPABILITY_INTERNET);
            case 3: return !connectedWith(state, NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
            default: return !(Boolean) state;
        }
    }
}
