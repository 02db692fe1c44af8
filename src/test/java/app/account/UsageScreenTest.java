/*
 * Checks the usage screen after a finished sign-in. It covers each month page's title, row count
 * and total, and that each month's parsed rows belong to that month and none repeats. It also
 * checks that a row's tick colour follows taps and survives paging and a rebind. Pages are reached
 * through the pager and read with the AppTestSupport helpers.
 */
package app.account;

import static app.AppTestSupport.page;
import static app.AppTestSupport.rows;
import static app.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.AppTestSupport;
import app.usage.TollUsageRequest;
import me.zalnovel.etc.R;
import me.zalnovel.etc.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UsageScreenTest {

    @Test
    public void everyMonthShowsItsOwnRowsAndTotal() throws Exception {
        MainActivity activity = AppTestSupport.signIn("user01", "secret01");
        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        // For user01 the pager opens on item 3, the last of four months.
        assertEquals(3, pager.getCurrentItem());
        // Each entry holds the title, the row count and the total text. A null total marks the
        // month with no rows, where a message shows instead of a total.
        String[][] months = {{"2026年08月", "101", "合計：160,950円"}, {"2026年09月", "0", null},
                {"2026年10月", "102", "合計：177,120円"}, {"2026年11月", "103", "合計：247,950円"}};
        for (int i = 0; i < months.length; i++) {
            pager.setCurrentItem(i);
            View page = page(activity);
            assertEquals(months[i][0], text(page, R.id.text_view_Year_and_Month));
            assertEquals(Integer.parseInt(months[i][1]), rows(page).getChildCount());
            if (months[i][2] == null) {
                assertTrue(page.findViewById(R.id.text_view_message).isShown());
                assertFalse(page.findViewById(R.id.text_view_total_toll).isShown());
            } else {
                assertEquals(months[i][2], text(page, R.id.text_view_total_toll));
            }
            // each row once, and only rows of that month
            List<UsageRecord> records = ((TollUsageRequest) activity.mainFragment.monthlyRequests.get(i)).res.usage_data_list;
            Set<String> ids = new HashSet<>();
            for (UsageRecord record : records) {
                // Each id must start with 1 followed by the month's digits, built here by dropping
                // 年 and 月 from the title.
                assertTrue(record.getHakkoMeisaiId().startsWith("1" + months[i][0].replace("年", "").replace("月", "")));
                ids.add(record.getHakkoMeisaiId());
            }
            // A set as large as the list means no id repeats, so no row was added twice.
            assertEquals(records.size(), ids.size());
        }
    }

    @Test
    public void tappingARowTicksItAndTheTickStaysAcrossPages() throws Exception {
        // user02 has two months, and the pager starts on the last one, item 1.
        MainActivity activity = AppTestSupport.signIn("user02", "secret02");
        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        View row = rows(page(activity)).getChildAt(1);
        // The first tap paints the tick colour, the second clears the background to null, and the
        // third ticks the row again.
        row.performClick();
        assertEquals(0xFFFFCFD4, ((ColorDrawable) row.getBackground()).getColor());
        row.performClick();
        assertNull(row.getBackground());
        row.performClick();
        pager.setCurrentItem(0);
        assertEquals("2026年10月", text(page(activity), R.id.text_view_Year_and_Month));
        pager.setCurrentItem(1);
        // After paging away and back, row 1 is still ticked and row 0 is untouched, so ticks are
        // kept apart from the views.
        assertEquals(0xFFFFCFD4, ((ColorDrawable) rows(page(activity)).getChildAt(1).getBackground()).getColor());
        assertNull(rows(page(activity)).getChildAt(0).getBackground());
        // the page binds its list anew on resume; a tap on a row it let go of changes nothing
        View old = rows(page(activity)).getChildAt(1);
        ((MonthlyUsageFragment) activity.mainFragment.getChildFragmentManager().mFragmentStore.getFragments().get(0)).onResume();
        // The old view was let go by the rebind, so its click must leave the new row 1 ticked.
        old.performClick();
        assertEquals(0xFFFFCFD4, ((ColorDrawable) rows(page(activity)).getChildAt(1).getBackground()).getColor());
    }
}
