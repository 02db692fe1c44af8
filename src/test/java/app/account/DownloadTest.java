/*
 * Runs the download button end to end against the SiteServer. Ticked rows become requests, the
 * file lands in the activity's files directory, and the stored file type and mode decide the
 * file's name and whether the app opens it, shares it or only toasts. Files are checked through
 * the ids found in their text, so the rows ticked across months and list positions must match the
 * ids written. The 50-row limit has its own test.
 */
package app.account;

import static app.AppTestSupport.page;
import static app.AppTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.AppTestSupport;
import me.zalnovel.etc.R;
import me.zalnovel.etc.com.AppUtil;
import me.zalnovel.etc.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /** Ticks the rows of the shown page and returns their ids. */
    private static Set<String> tick(MainActivity activity, Set<String> ids, int... positions) {
        for (int position : positions) {
            rows(page(activity)).getChildAt(position).performClick();
            // The first fragment in the child fragment store is taken as the shown month page. Its
            // adapter item at the same position gives the id of the row just ticked.
            MonthlyUsageFragment shown = (MonthlyUsageFragment) activity.mainFragment.getChildFragmentManager().mFragmentStore.getFragments().get(0);
            ids.add(((UsageRecord) shown.adapter.items.get(position)).getHakkoMeisaiId());
        }
        // Callers pass the same set back in, so the ids gather over several calls and months.
        return ids;
    }

    private static Set<String> idsIn(File file) throws Exception {
        Set<String> ids = new TreeSet<>();
        // Every match of the id pattern in the file's text is collected into a sorted set. That
        // set equals the ticked set whatever order the file uses.
        Matcher matcher = Pattern.compile("[12]2026\\d{6}").matcher(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        while (matcher.find()) {
            ids.add(matcher.group());
        }
        return ids;
    }

    private static void press(MainActivity activity) throws Exception {
        View button = activity.findViewById(R.id.btn_get_certificate_pdf);
        // The click must disable the button and show the loader at once. The wait then ends when
        // the button is enabled again and monthlyIndex is below zero, as at the end of signIn.
        button.performClick();
        assertTrue(!button.isEnabled() && activity.mainFragment.binding.loader.getVisibility() == View.VISIBLE);
        AppTestSupport.idleUntil(() -> button.isEnabled() && activity.mainFragment.monthlyIndex < 0);
        // When it finishes, the loader is set to INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.mainFragment.binding.loader.getVisibility());
    }

    @Test
    public void theTickedRowsOfEveryMonthAndPageLandInTheFile() throws Exception {
        AppTestSupport.startSite();
        MainActivity activity = AppTestSupport.start("user01", "secret01");
        AppTestSupport.idleUntil(() -> activity.mainFragment != null);
        File files = activity.getFilesDir();
        // pressed while the older months still load: the download takes the chain's next turn
        assertTrue(activity.mainFragment.monthlyIndex > 0);
        // Row 0 of the shown page is ticked before the older months finish loading.
        Set<String> ticked = tick(activity, new TreeSet<>(), 0);
        press(activity);
        // The download did not cut the month chain short: month 2 still loaded all 102 rows.
        assertEquals(102, ((app.usage.TollUsageRequest) activity.mainFragment.monthlyRequests.get(2)).res.usage_data_list.size());
        // With no type or mode stored, the result is 0_ETC_certificate.pdf, opened as a PDF
        // through the app's file provider.
        assertEquals(ticked, idsIn(new File(files, "0_ETC_certificate.pdf")));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content://me.zalnovel.etc.fileprovider/files/0_ETC_certificate.pdf", view.getData().toString());
        assertEquals("application/pdf", view.getType());

        // rows of two months, on first and second pages, shared as CSV
        tick(activity, ticked, 102);
        ((ViewPager2) activity.findViewById(R.id.viewpager)).setCurrentItem(2);
        // The ticks on month 2 join the ids already in the set from the other month.
        tick(activity, ticked, 3, 101);
        // Type 1003 with mode 2002 gives 0_ETC_items.csv, which is shared through a chooser.
        AppUtil.setFileType(activity, 1003);
        AppUtil.setFileMode(activity, 2002);
        press(activity);
        assertEquals(ticked, idsIn(new File(files, "0_ETC_items.csv")));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content://me.zalnovel.etc.fileprovider/files/0_ETC_items.csv", send.getData().toString());
        assertEquals("text/csv", send.getType());

        // Type 1002 with mode 2003 writes 0_ETC_items.pdf and only shows the completion toast,
        // starting no activity.
        AppUtil.setFileType(activity, 1002);
        AppUtil.setFileMode(activity, 2003);
        press(activity);
        assertEquals(ticked, idsIn(new File(files, "0_ETC_items.pdf")));
        assertEquals("ダウンロードが完了しました。", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void moreThanFiftyTickedRowsAreRefused() throws Exception {
        MainActivity activity = AppTestSupport.signIn("user01", "secret01");
        // Fifty-one ticks are one over the limit that the refusal toast names.
        for (int i = 0; i < 51; i++) {
            rows(page(activity)).getChildAt(i).performClick();
        }
        // The press still ends normally. The refusal shows only as a toast, and no file is opened.
        press(activity);
        assertEquals("利用証明書を取得したい履歴をタップして選択してください（50以内）。", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
