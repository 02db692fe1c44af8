// Stand-in for WorkManager's constraint trackers: each follows one device condition as the
// framework reports it (kind 0 battery charging, 1 battery not low, 2 storage not low, from the
// sticky battery and storage broadcasts; 3 the network, from ConnectivityManager: its capabilities,
// or NO_NETWORK) and tells its listeners, the controllers, the condition's state whenever it changes.
package androidx.work.impl.constraints.trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;

import androidx.work.impl.constraints.controllers.ConstraintController;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class ConstraintTracker {
    /** The network's state while there is none. */
    public static final Object NO_NETWORK = new Object();

    private final Context context;
    private final int kind;
    private final Set<ConstraintController> listeners = new LinkedHashSet<>();
    private Object state;
    private BroadcastReceiver receiver;
    private ConnectivityManager.NetworkCallback networkCallback;

    public ConstraintTracker(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Adds a listener and tells it the state; the first listener starts the following. */
    public void addListener(ConstraintController listener) {
        if (!listeners.add(listener)) {
            return;
        }
        if (listeners.size() == 1) {
            startTracking();
        }
        listener.onConstraintChanged(state);
    }

    /** Removes a listener; the last one stops the following. */
    public void removeListener(ConstraintController listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            stopTracking();
        }
    }

    private void setState(Object newState) {
        if (Objects.equals(state, newState)) {
            return;
        }
        state = newState;
        for (ConstraintController listener : new ArrayList<>(listeners)) {
            listener.onConstraintChanged(newState);
        }
    }

    private void startTracking() {
        if (kind == 3) {
            ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
            NetworkCapabilities active = manager.getNetworkCapabilities(manager.getActiveNetwork());
            state = active != null ? active : NO_NETWORK;
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                    setState(capabilities);
                }

                @Override
                public void onLost(Network network) {
                    setState(NO_NETWORK);
                }
            };
            manager.registerDefaultNetworkCallback(networkCallback);
            return;
        }
        IntentFilter filter = new IntentFilter();
        if (kind == 2) {
            filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
            filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
        } else {
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                setState(read(intent));
            }
        };
        // The sticky broadcast, if any, is the current state.
        state = read(context.registerReceiver(receiver, filter));
    }

    private void stopTracking() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        if (networkCallback != null) {
            context.getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }

    private Boolean read(Intent intent) {
        switch (kind) {
            case 0:
                int status = intent == null ? -1 : intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
            case 1:
                return intent == null || !intent.getBooleanExtra(BatteryManager.EXTRA_BATTERY_LOW, false);
            default:
                return intent == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction());
        }
    }
}
