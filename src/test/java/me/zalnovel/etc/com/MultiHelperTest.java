/*
 * Tests MultiHelper through its many constructor shapes; each test builds it with one set of
 * collaborators and checks the one operation that shape supports. Results are mostly read back
 * from the objects passed in, such as an animator, a FileStore directory, a ReportController, a
 * TriggerService, a view's padding and layout params, or the TreeMaps and arrays the helper
 * exposes as primary and secondary. The field childCalls is shared with the views made by child(),
 * so the inset test can count how often insets reach them. Robolectric supplies the application
 * context, the package manager, the log and the started activities.
 */
package me.zalnovel.etc.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adsupport.ReportTask;
import adsupport.ResponseFuture;
import analytics.TriggerService;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import androidx.viewpager.widget.ViewPager;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.ads.y1_2;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.g8;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import crash.ReportCallable;
import crash.ReportController;
import dialogs.DialogState;
import events.EventHolder;
import files.FileStore;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.function.UnaryOperator;
import me.zalnovel.etc.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import padding.InitialPadding;
import scripting.ScriptContext;
import settings.AppSettings;
import ui.DialogOwner;
import windowinsets.WindowInsetsWrapper;

@RunWith(RobolectricTestRunner.class)
public class MultiHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private int childCalls;

    /**
     * A string resource is looked up by its name at run time; an unknown name gives null rather
     * than an exception.
     */
    @Test
    public void stringResourceByName() {
        MultiHelper helper = new MultiHelper(context);
        assertEquals(context.getString(R.string.common_google_play_services_unknown_issue),
                helper.getStringResource("common_google_play_services_unknown_issue"));
        assertNull(helper.getStringResource("no_such_string"));
    }

    /**
     * createMarkerFile makes an empty file in the FileStore directory; a second call leaves an
     * existing file's contents alone (length stays 1) instead of truncating it.
     */
    @Test
    public void markerFileIsMadeOnceAndKept() throws IOException {
        File marker = new File(context.getFilesDir(), "crash_marker");
        MultiHelper helper = new MultiHelper("crash_marker", 0, new FileStore(context.getFilesDir()));
        helper.createMarkerFile();
        assertTrue(marker.isFile());
        assertEquals(0, marker.length());
        Files.write(marker.toPath(), new byte[] {1});
        helper.createMarkerFile();
        assertEquals(1, marker.length());
    }

    @Test
    public void finishAnimationEndsTheAnimator() {
        // The 10-second animation is stopped at once and left on its end value, 100.
        ValueAnimator animator = ValueAnimator.ofInt(0, 100).setDuration(10_000);
        animator.start();
        new MultiHelper(animator, 0, null).finishAnimation();
        assertFalse(animator.isRunning());
        assertEquals(100, animator.getAnimatedValue());
    }

    /**
     * The backend names come from the metadata of the TransportBackendDiscovery service; "cct"
     * maps to CctBackendFactory and an unknown name to null.
     */
    @Test
    public void backendFactoryFromServiceMetadataReadOnce() throws Exception {
        MultiHelper helper = new MultiHelper(context, 0);
        assertTrue(helper.getBackendFactory("cct") instanceof CctBackendFactory);
        assertNull(helper.getBackendFactory("other"));
        PackageManager pm = context.getPackageManager();
        // 128 is PackageManager.GET_META_DATA, so the returned ServiceInfo carries the metaData
        // bundle edited below.
        ServiceInfo info = pm.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
        info.metaData.clear();
        info.metaData.putString("backend:no.such.Factory", " gone, cct,");
        shadowOf(pm).addOrUpdateService(info);
        // The first helper still returns a factory after the metadata is replaced, so it reads the
        // metadata once and keeps it; a new helper reads the new entry, whose class does not
        // exist, and gets null.
        assertNotNull(helper.getBackendFactory("cct"));
        assertNull(new MultiHelper(context, 0).getBackendFactory("cct"));
    }

    @Test
    public void settingsLoadedSendsReports() {
        ReportController controller = new ReportController();
        controller.cached.add("report-1");
        // The executor only collects runnables, so the test decides when the queued report work
        // runs.
        List<Runnable> queued = new ArrayList<>();
        MultiHelper helper = new MultiHelper((Executor) queued::add, 0, new ReportTask(new ReportCallable(controller)));
        // Null settings complete at once and queue nothing; real settings queue one task, which
        // sends the cached report and completes reportsHandled.
        assertTrue(helper.onSettingsLoaded(null).complete);
        assertTrue(queued.isEmpty());
        assertFalse(controller.reportsHandled.complete);
        assertTrue(helper.onSettingsLoaded(new AppSettings()).complete);
        assertEquals(1, queued.size());
        queued.get(0).run();
        assertEquals(List.of("report-1"), controller.reportCoordinator.sent);
        assertTrue(controller.reportsHandled.complete);
    }

    @Test
    public void triggerFailureRetriesAndLogs() throws Exception {
        // The service is bound to the test thread, so the call from another thread fails with
        // IllegalStateException, which FutureTask wraps in ExecutionException.
        TriggerService service = new TriggerService(Thread.currentThread());
        service.registeringTrigger = true;
        service.pending.add("next");
        MultiHelper helper = new MultiHelper(null, 0, service);
        FutureTask<Void> offWorker = new FutureTask<>(() -> helper.onRegisterTriggerFailed(new IOException()), null);
        new Thread(offWorker).start();
        ExecutionException e = assertThrows(ExecutionException.class, offWorker::get);
        assertTrue(e.getCause() instanceof IllegalStateException);
        assertNull(service.registering);
        // On the owning thread the failure moves on to the pending trigger "next" and keeps
        // registeringTrigger set. One logged error in all means the off-thread call logged
        // nothing.
        helper.onRegisterTriggerFailed(new IOException("offline"));
        assertEquals("next", service.registering);
        assertTrue(service.registeringTrigger);
        assertEquals(1, service.logger().errors.messages.size());
    }

    @Test
    public void adUrlFailureOpenAndNullFailure() throws Exception {
        ResponseFuture future = new ResponseFuture();
        new MultiHelper("https://ad.test/a", future).g(new zzanj("timeout"));
        assertTrue(future.isDone());
        assertNull(future.get());
        // The log is matched only up to the URL and the line break after it, so the rest of the
        // message is left free.
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.startsWith("Failed to load URL: https://ad.test/a\n"));

        assertTrue(new MultiHelper(context, 0, "org.browser").n("https://ad.test/b"));
        // The started intent is ACTION_VIEW with the URL as data and is limited to the package
        // given to the constructor.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://ad.test/b", started.getDataString());
        assertEquals("org.browser", started.getPackage());

        DialogOwner owner = new DialogOwner();
        owner.state = new DialogState();
        // With a null second constructor argument, reportNullFailure throws NullPointerException.
        assertThrows(NullPointerException.class, new MultiHelper(owner, null)::reportNullFailure);
    }

    @Test
    public void callbacksRunInOrderAndRollBack() {
        // Callbacks in primary run in ascending key order, as the TreeMap iterates, and only then
        // the one in secondary, giving 1, 2, 3, 0.
        MultiHelper helper = new MultiHelper(19);
        EventHolder holder = new EventHolder(new c_2());
        List<Integer> order = new ArrayList<>();
        TreeMap<Integer, o_2> first = (TreeMap<Integer, o_2>) helper.primary;
        first.put(3, handler(holder, order, 3, () -> 1.0));
        first.put(2, handler(holder, order, 2, new g_2(2.0)));
        first.put(1, handler(holder, order, 1, new g_2(1.0)));
        ((TreeMap<Integer, o_2>) helper.secondary).put(0, handler(holder, order, 0, new g_2(2.0)));
        helper.runCallbacks(new ScriptContext(), holder);
        assertEquals(List.of(1, 2, 3, 0), order);
        // Afterwards only the writes of callbacks 1 and 0 remain; those of 2 and 3 are gone.
        assertEquals(Set.of("k1", "k0"), holder.current.values.keySet());
    }

    private static o_2 handler(EventHolder holder, List<Integer> order, int key, n_2 result) {
        // Each callback checks that its first argument carries the same holder, records its key in
        // the run order and writes "k" plus the key into the holder.
        return (scope, args) -> {
            assertSame(holder, ((g8) args.get(0)).holder);
            order.add(key);
            holder.current.values.put("k" + key, key);
            return result;
        };
    }

    @Test
    public void pagerInsetsTakeSmallestSideUnlessConsumed() {
        // The first child uses 5 of the left inset and the second all 8 of the bottom.
        ViewPager pager = new ViewPager(context, null);
        pager.addView(child(in -> in.inset(5, 0, 0, 0)));
        pager.addView(child(in -> in.inset(0, 0, 0, 8)));
        MultiHelper helper = new MultiHelper(pager);
        // Each side keeps the smallest amount any child leaves: left min(20 − 5, 20) = 15, bottom
        // min(8, 8 − 8) = 0, while top 10 and right 5 pass through unchanged.
        WindowInsetsWrapper out = helper.onApplyWindowInsets(pager, insets(20, 10, 5, 8, 0));
        assertEquals(List.of(15, 10, 5, 0), List.of(out.leftInset(), out.topInset(), out.rightInset(), out.bottomInset()));
        // With fitsSystemWindows set, the pager consumes the insets itself and no child is asked,
        // so childCalls stays 0.
        pager.setFitsSystemWindows(true);
        childCalls = 0;
        assertTrue(helper.onApplyWindowInsets(pager, insets(20, 10, 5, 8, 0)).impl.isConsumed());
        assertEquals(0, childCalls);
    }

    /**
     * Counts every call in childCalls and returns the insets as changed by apply.
     */
    private View child(UnaryOperator<WindowInsets> apply) {
        return new View(context) {
            @Override
            public WindowInsets onApplyWindowInsets(WindowInsets in) {
                childCalls++;
                return apply.apply(in);
            }
        };
    }

    /**
     * Status bars supply the top inset, navigation bars the left, right and bottom, and mandatory
     * system gestures the gesture inset.
     */
    private static WindowInsetsWrapper insets(int left, int top, int right, int bottom, int gesture) {
        return new WindowInsetsWrapper(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, top, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(left, 0, right, bottom))
                .setInsets(WindowInsets.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, gesture)).build());
    }

    @Test
    public void bottomSheetTakesSystemBarAndGestureInsets() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.o = behavior.p = behavior.q = behavior.s = behavior.t = behavior.u = true;
        behavior.peekHeight = 100;
        View sheet = new View(context);
        sheet.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 100));
        sheet.setPadding(0, 7, 0, 0);
        // The initial padding values 1, 2 and 16 are the base that the insets are added to.
        MultiHelper helper = new MultiHelper(new y1_2(behavior, true), 0, new InitialPadding(1, 2, 16));
        WindowInsetsWrapper in = insets(10, 20, 30, 48, 150);
        // The same wrapper comes back unchanged; applying the insets a second time gives the same
        // padding, so padding is rebuilt from the initial values rather than added up.
        assertSame(in, helper.onApplyWindowInsets(sheet, in));
        helper.onApplyWindowInsets(sheet, in);
        // Left 1 + 10 = 11, right 2 + 30 = 32 and bottom 16 + 48 = 64, while the top keeps the
        // view's own 7.
        assertEquals(List.of(11, 7, 32, 64),
                List.of(sheet.getPaddingLeft(), sheet.getPaddingTop(), sheet.getPaddingRight(), sheet.getPaddingBottom()));
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) sheet.getLayoutParams();
        // The left, top and right insets become the sheet's margins.
        assertEquals(List.of(10, 20, 30), List.of(margins.leftMargin, margins.topMargin, margins.rightMargin));
        assertEquals(20, behavior.w);
        // The collapsed height adds the gesture inset to the bottom inset: 150 + 48 = 198.
        assertEquals(150 + 48, behavior.collapsedHeight);
    }

    @Test
    public void colourStopsAreEvenOrAsListed() {
        // With only colours given, the stops are spaced evenly over 0 to 1: two colours give 0 and
        // 1, three give 0, 0.5 and 1.
        assertArrayEquals(new float[] {0f, 1f}, (float[]) new MultiHelper(1, 2).secondary, 0f);
        assertArrayEquals(new float[] {0f, .5f, 1f}, (float[]) new MultiHelper(1, 2, 3).secondary, 0f);
        // With listed stops, only as many positions are kept as there are colours, so 0, 0.25 and
        // 1 shrink to 0 and 0.25 for two colours.
        MultiHelper listed = new MultiHelper(new ArrayList<>(List.of(4, 5)), new ArrayList<>(List.of(0f, .25f, 1f)));
        assertArrayEquals(new int[] {4, 5}, (int[]) listed.primary);
        assertArrayEquals(new float[] {0f, .25f}, (float[]) listed.secondary, 0f);
    }
}
