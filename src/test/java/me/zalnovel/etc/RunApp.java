/*
 * Drives the real app for a person to look at rather than asserting anything. Any account is saved
 * before the activity is built, so it is already stored when the activity starts. The main looper
 * is then idled in 100 ms steps while the visible texts are collected again on each step, until
 * they have stayed unchanged for 3 seconds or 60 seconds have passed in all. The screenshot draws
 * the activity's decor view and then paints the latest showing dialog centred over it, since a
 * dialog draws in its own window, outside that decor view.
 */
package me.zalnovel.etc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.zalnovel.etc.com.AppUtil;
import me.zalnovel.etc.prm.Prm_account;
import me.zalnovel.etc.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, run by run.sh: MainActivity under Robolectric against the site given by -Dsite.url.
 * With -Drun.id and -Drun.password it first stores that account as the current one. It waits until
 * the screen settles, prints the texts shown and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void run() throws Exception {
        // With no run.id property, no account is saved and the app starts as it would on its own.
        String id = System.getProperty("run.id", "");
        if (!id.isEmpty()) {
            AppUtil.saveAccount(new Prm_account("", id, System.getProperty("run.password", "")),
                    RuntimeEnvironment.getApplication());
        }
        // setup() takes the activity through create, start, resume and visible, so the decor view
        // is laid out before it is drawn.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // last starts empty and stableSince at now, so a screen that never shows any text ends the
        // wait after about 3 seconds.
        String last = "";
        long stableSince = System.currentTimeMillis();
        long end = System.currentTimeMillis() + 60_000;
        // The loop ends on whichever comes first: a screen unchanged for 3 seconds, or 60 seconds
        // in all. A screen that keeps changing runs the full minute.
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - stableSince < 3_000) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            String now = String.join("\n", texts(activity));
            // Any change in the joined texts restarts the 3-second quiet period.
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            }
        }
        System.out.println("---- on screen ----");
        System.out.println(last);
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size; native graphics mode makes draw produce real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            // Moving the canvas by half the size difference on each axis centres the dialog's
            // window over the activity's window.
            canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // the target directory does not exist there.
        File out = new File("target/screenshot.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("---- screenshot: " + out.getAbsolutePath());
    }

    /**
     * Collects the activity's texts, then the showing dialog's after a "[dialog]" marker line, so
     * the printout shows which texts belong to the dialog.
     */
    private static List<String> texts(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.add("[dialog]");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not shown or has no visible area on screen is skipped together with all
        // its children, since the recursion stops here.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text shows its hint in brackets; with no hint this yields "(null)", which
            // the next check drops.
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            if (!shown.equals("(null)")) {
                // Each line is prefixed with the view's simple class name, such as "Button: OK".
                texts.add(view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
