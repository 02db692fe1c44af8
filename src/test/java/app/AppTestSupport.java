package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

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
