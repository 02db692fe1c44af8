/*
 * Checks the ad banner and the ads setup during start-up. The banner is placed last in the main
 * column, below the content container, and follows the activity's lifecycle. When the ads setup
 * fails, the error is only logged and the account list still shows. adView.state records the last
 * lifecycle call the activity passed on.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import app.AppTestSupport;
import me.zalnovel.etc.R;
import me.zalnovel.etc.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartServicesTest {

    @Test
    public void bannerSitsUnderTheContentAndFollowsTheActivity() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The banner is added after setup returns, so the test idles until adView is set.
        AppTestSupport.idleUntil(() -> activity.adView != null);
        ViewGroup column = activity.findViewById(R.id.main_activity_linear_layout);
        // The content container must be the column's first child, and the banner its last.
        assertSame(activity.findViewById(R.id.container), column.getChildAt(0));
        assertSame(activity.adView, column.getChildAt(column.getChildCount() - 1));
        assertEquals("loaded", activity.adView.state);
        assertTrue(activity.findViewById(R.id.listView_account).isShown());
        // Each lifecycle step through the controller is passed on to the banner, whose state names
        // the step.
        controller.pause();
        assertEquals("paused", activity.adView.state);
        controller.resume();
        assertEquals("resumed", activity.adView.state);
        controller.pause().stop().destroy();
        assertEquals("destroyed", activity.adView.state);
    }

    @Test
    public void anAdsSetupErrorIsReportedAndTheStartGoesOn() {
        // Removing the ads application id from the package's meta-data makes the ads setup fail.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("me.zalnovel.etc").applicationInfo.metaData.remove("com.google.android.gms.ads.APPLICATION_ID");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.listView_account).isShown());
        // The failure must be the first entry logged under the CrashReporter tag, while the start
        // still reaches the account list.
        assertTrue(ShadowLog.getLogsForTag("CrashReporter").get(0).msg.contains("Missing application ID"));
    }
}
