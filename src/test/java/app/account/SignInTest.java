/*
 * Follows the sign-in from start-up. Right credentials lead past the splash to the newest month,
 * while a wrong password or a missing network ends on the account list with a toast. Whether
 * mainFragment or spFragment stayed null shows how far the start got.
 */
package app.account;

import static app.AppTestSupport.page;
import static app.AppTestSupport.rows;
import static app.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import app.AppTestSupport;
import me.zalnovel.etc.R;
import me.zalnovel.etc.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void rightCredentialsGoFromTheSplashToTheLatestMonth() throws Exception {
        AppTestSupport.startSite();
        MainActivity activity = AppTestSupport.start("user01", "secret01");
        ViewGroup splash = activity.findViewById(R.id.container_sp);
        // The splash image is checked before any main-looper work has run.
        assertTrue(splash.findViewById(R.id.imageView2).isShown());
        // mainFragment is set once the chain reaches the usage screen, and by then the splash
        // container must be empty.
        AppTestSupport.idleUntil(() -> activity.mainFragment != null);
        assertEquals(0, splash.getChildCount());
        // The shown page is the newest month, and its first row's entry point comes from the site
        // data.
        assertEquals("2026年11月", text(page(activity), R.id.text_view_Year_and_Month));
        assertEquals("大月IC", text(rows(page(activity)).getChildAt(0), R.id.route_from));
    }

    @Test
    public void wrongPasswordToastsAndShowsTheAccountList() throws Exception {
        AppTestSupport.startSite();
        MainActivity activity = AppTestSupport.start("user01", "wrong-pass");
        // The wait ends when the account list is in the layout.
        AppTestSupport.idleUntil(() -> activity.findViewById(R.id.listView_account) != null);
        assertEquals("ログインID、またはパスワードが違います。", ShadowToast.getTextOfLatestToast());
        // No usage screen was built, and the splash has been removed.
        assertNull(activity.mainFragment);
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.container_sp)).getChildCount());
    }

    @Test
    public void offlineToastsAndShowsTheAccountList() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network set before the start, the app refuses at once, so the toast and
        // the list are checked without idling.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = AppTestSupport.start("user01", "secret01");
        assertEquals("ネットにつながっていません。", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.listView_account).isShown());
        // A null spFragment shows that the splash was never created while offline.
        assertNull(activity.spFragment);
    }
}
