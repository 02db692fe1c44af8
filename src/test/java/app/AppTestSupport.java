package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import me.zalnovel.etc.R;
import me.zalnovel.etc.com.AppUtil;
import me.zalnovel.etc.prm.Prm_account;
import me.zalnovel.etc.view.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import site.SiteServer;

/**
 * Starts the site stand-in once and points the app at it; starts MainActivity and waits for the
 * screen the way the app's own background requests reach it.
 */
public final class AppTestSupport {
    private static SiteServer site;

    private AppTestSupport() {
    }

    public static void startSite() throws Exception {
        if (site == null) {
            site = new SiteServer(Paths.get("stubs/site/sample-data.json"));
            site.start(0);
        }
        System.setProperty("site.url", site.url());
    }

    public static MainActivity start(String id, String password) {
        if (id != null) {
            AppUtil.saveAccount(new Prm_account("", id, password), RuntimeEnvironment.getApplication());
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The view of the usage page the pager shows. */
    public static View page(MainActivity activity) {
        return ((ViewGroup) activity.findViewById(R.id.viewpager)).getChildAt(0);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row views of the usage list under root. */
    public static ViewGroup rows(View root) {
        return (ViewGroup) ((ViewGroup) root.findViewById(R.id.recycler_view_usage_history)).getChildAt(0);
    }

    /** Signs in with the account and waits until every month of the usage screen is loaded. */
    public static MainActivity signIn(String id, String password) throws Exception {
        startSite();
        MainActivity activity = start(id, password);
        idleUntil(() -> activity.mainFragment != null && activity.mainFragment.monthlyIndex < 0
                && activity.mainFragment.binding.certificateButton.isEnabled());
        return activity;
    }

    /** Runs the main looper until the condition holds; fails after 30 seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not get there in time");
            }
            Thread.sleep(20);
        }
    }
}
