/*
 * Checks that a WorkConstraintsTracker answers isConstrained from live device state under
 * Robolectric: battery status from a sticky ACTION_BATTERY_CHANGED broadcast, and network state
 * from the callbacks the tracker registers with ConnectivityManager, which the test calls by hand.
 * replaceWorkSpecs must install the specs before any query by id. In these tests true means the
 * spec's constraints are currently met, so a spec with no flags (0) is always true. After
 * resetControllers, later battery changes no longer reach the answer.
 */
package app.constraints;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTrackerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sends the sticky broadcast, then idles the main looper so receivers registered there get the
     * intent before the next assertion; without the idle the tracker would still hold the previous
     * status.
     */
    private void battery(int status) {
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void controllersFollowTheBatteryUntilReset() {
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING);
        // Both the executor and the callback are empty anonymous implementations; results are read
        // only through isConstrained.
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(context, new TaskExecutor() {}, new WorkConstraintsCallback() {});
        // "w" needs charging and "free" has flag 0, so while discharging only "free" is satisfied.
        tracker.replaceWorkSpecs(List.of(new WorkSpec("w", WorkSpec.CHARGING), new WorkSpec("free", 0)));
        assertFalse(tracker.isConstrained("w"));
        assertTrue(tracker.isConstrained("free"));

        battery(BatteryManager.BATTERY_STATUS_CHARGING);
        assertTrue(tracker.isConstrained("w"));

        // After the reset the discharging broadcast changes nothing, so "w" keeps the true it got
        // from the last charging broadcast.
        tracker.resetControllers();
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertTrue(tracker.isConstrained("w"));
    }

    @Test
    public void noNetworkHoldsNetworkWorkBack() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // With every network cleared, the tracker starts with no connection, so neither network
        // spec is met.
        shadowOf(manager).clearAllNetworks();
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(context, new TaskExecutor() {}, new WorkConstraintsCallback() {});
        tracker.replaceWorkSpecs(List.of(new WorkSpec("metered", WorkSpec.METERED), new WorkSpec("home", WorkSpec.NOT_ROAMING)));
        assertFalse(tracker.isConstrained("metered"));
        assertFalse(tracker.isConstrained("home"));

        // A network with INTERNET and NOT_ROAMING is pushed to every registered callback, as the
        // system does on connect; that satisfies both the METERED and the NOT_ROAMING spec.
        Network network = ShadowNetwork.newInstance(7);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, capabilities);
        }
        assertTrue(tracker.isConstrained("metered"));
        assertTrue(tracker.isConstrained("home"));

        // Losing the same network puts both specs back to unsatisfied, so onLost must undo what
        // onCapabilitiesChanged set.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onLost(network);
        }
        assertFalse(tracker.isConstrained("metered"));
        assertFalse(tracker.isConstrained("home"));
    }
}
