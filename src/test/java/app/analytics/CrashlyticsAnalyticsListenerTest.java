/*
 * Checks that logExceptionEvent returns both when the reply event named _ae arrives and when the
 * wait times out. The listener's handler answers at once with whatever name reply holds. The last
 * message under the FirebaseCrashlytics log tag shows which way the call returned.
 */
package app.analytics;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CrashlyticsAnalyticsListenerTest {
    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseCrashlytics");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void logExceptionEventReturnsOnAeOrTimeout() {
        // reply is a one-slot array so the lambda can read a value changed after it was created.
        String[] reply = {"_ae"};
        // The one-slot array lets the handler call back into the listener before the listener
        // exists, because the lambda is built before listener[0] is assigned.
        CrashlyticsAnalyticsListener[] listener = new CrashlyticsAnalyticsListener[1];
        listener[0] = new CrashlyticsAnalyticsListener(bundle -> listener[0].onEvent(bundle, reply[0]), TimeUnit.MILLISECONDS);
        listener[0].logExceptionEvent(new Bundle());
        assertTrue(lastLog().startsWith("App exception callback received"));

        // Any other name leaves the wait to run out.
        reply[0] = "_other";
        listener[0].logExceptionEvent(new Bundle());
        assertTrue(lastLog().startsWith("Timeout exceeded"));
        // latch must be cleared again after the timed-out call.
        assertNull(listener[0].latch);
    }
}
