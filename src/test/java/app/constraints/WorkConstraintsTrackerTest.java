package app.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import x1.WorkSpec;
import x1.c_2;

@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTrackerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void battery(int status) {
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void controllersFollowTheBatteryUntilReset() {
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING);
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(context, new d2.a_2() {}, new b_2() {});
        tracker.replaceWorkSpecs(List.of(new WorkSpec("w", WorkSpec.CHARGING), new WorkSpec("free", 0)));
        c_2 charging = tracker.controllers[0];
        assertEquals(List.of("w"), charging.a);
        assertSame(tracker, charging.d);
        assertFalse(tracker.isConstrained("w"));
        assertTrue(tracker.isConstrained("free"));

        battery(BatteryManager.BATTERY_STATUS_CHARGING);
        assertTrue(tracker.isConstrained("w"));

        tracker.resetControllers();
        assertTrue(charging.a.isEmpty());
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertEquals(Boolean.TRUE, charging.b);
    }
}
