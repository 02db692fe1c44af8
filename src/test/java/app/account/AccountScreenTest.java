/*
 * Drives the account screen through Robolectric: the checks in the add and edit dialog, the
 * account list kept in shared preferences, the file type and mode radio groups, and a save made
 * while signed in. Most tests start MainActivity through AppTestSupport.start with a null id, so
 * no account is stored before the start. The savingOnline test signs in with user01 first. Results
 * are read back from the views, the latest toast or dialog, and the preferences file, so the keys
 * and messages asserted here must match what the app writes.
 */
package app.account;

import static app.AppTestSupport.page;
import static app.AppTestSupport.rows;
import static app.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import app.AppTestSupport;
import me.zalnovel.etc.R;
import me.zalnovel.etc.com.SharedHelpers;
import me.zalnovel.etc.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountScreenTest {

    /**
     * Opens the same preferences file the app writes, so a test can seed values before a start and
     * check what a save or click stored.
     */
    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("me.zalnovel.etc.preferences", Context.MODE_PRIVATE);
    }

    /**
     * Clearing the active network makes the app's connectivity check fail, so a save or start
     * takes its offline path instead of calling the site.
     */
    private static void offline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Fills the shown account dialog and presses save; returns the dialog. */
    private static Dialog save(String name, String id, String password) {
        // Works on whichever dialog was shown last, so the caller must open the account dialog
        // first, for example with btn_add or an item click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.editText_id)).setText(id);
        ((EditText) dialog.findViewById(R.id.editText_password)).setText(password);
        dialog.findViewById(R.id.button_ok).performClick();
        // The dialog is returned so the caller can test isShowing: it stays open when a check
        // refuses the input and closes once the account is saved.
        return dialog;
    }

    /**
     * Joins each adapter item's text with a trailing ';', so accounts named A and B read "A;B;"
     * and an empty list reads as an empty string.
     */
    private static String listed(MainActivity activity) {
        ListView list = activity.findViewById(R.id.listView_account);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.append(list.getAdapter().getItem(i)).append(';');
        }
        return names.toString();
    }

    @Test
    public void withNoAccountsTheAddDialogAndTheHelpLinkShow() {
        // With a null id nothing is saved first, so the start finds no account and opens the add
        // dialog by itself.
        MainActivity activity = AppTestSupport.start(null, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.findViewById(R.id.btn_sing_up).performClick();
        // getNextStartedActivity takes the help button's view intent off Robolectric's queue of
        // started intents.
        Intent browse = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https://www.etc-meisai.jp/ristouroku_service.html", browse.getData().toString());
    }

    @Test
    public void theDialogRefusesBadInputAndCancelCloses() {
        AppTestSupport.start(null, null);
        // Each case holds an id, a password and the expected toast: an empty id, a three-letter id
        // below the 4 to 12 range, a blank password, and a five-letter password below the 8 to 32
        // range.
        String[][] cases = {{"", "secret01", "IDを入力してください。"}, {"abc", "secret01", "IDは4～12文字です。"},
                {"user01", " ", "パスワードを入力してください。"}, {"user01", "short", "パスワードは8～32文字です。"}};
        for (String[] bad : cases) {
            // A refused save keeps the dialog open, so the next pass fills the same dialog again.
            assertTrue(save("", bad[0], bad[1]).isShowing());
            assertEquals(bad[2], ShadowToast.getTextOfLatestToast());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button_cancel).performClick();
        assertFalse(dialog.isShowing());
        // No refused or cancelled entry may reach account_list, which is read with an empty JSON
        // array as its default.
        assertEquals("[]", preferences().getString("account_list", "[]"));
    }

    @Test
    public void accountsAreAddedEditedDeletedAndKept() throws Exception {
        // Offline, the save still stores the account and closes the dialog, but it toasts the
        // no-network message, so the list can be checked without signing in.
        offline();
        MainActivity activity = AppTestSupport.start(null, null);
        assertFalse(save("", "user02", "secret02").isShowing());
        assertEquals("ネットにつながっていません。", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btn_add).performClick();
        save("自家用", "user01", "secret01");
        // An account saved with an empty name is listed by its id, as the user02 entry shows.
        assertEquals("user02;自家用;", listed(activity));
        // After this add, prm_account names user01. After user01 is deleted below, it names
        // user02, the account that is left.
        assertTrue(preferences().getString("prm_account", "").contains("\"id\":\"user01\""));

        ListView list = activity.findViewById(R.id.listView_account);
        // A short click on the first item opens the dialog filled with that account. Saving it
        // under the same id replaces the entry in place and adds none.
        shadowOf(list).performItemClick(0);
        assertEquals("user02", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editText_id)).getText().toString());
        save("社用", "user02", "secret02");
        assertEquals("社用;自家用;", listed(activity));

        // The long-click listener is called directly with position 1, the user01 entry, to reach
        // the delete question.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("アカウントを削除しますか？", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idleUntil runs queued main-looper work until the question dialog has closed; only then
        // is the list read.
        AppTestSupport.idleUntil(() -> !ask.isShowing());
        assertEquals("社用;", listed(activity));
        assertTrue(preferences().getString("prm_account", "").contains("\"id\":\"user02\""));

        // the stored list is read back by a new start
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second MainActivity reads account_list back, so the edited name survives and the
        // deleted entry stays gone.
        assertEquals("社用;", listed(again));
    }

    @Test
    public void fileTypeAndModeShowAndStoreTheChoice() {
        // Seeding 1003 and 2002 before the start shows that the radios are set from storage: they
        // select radioButton_type_i_csv and radioButton_mode_send.
        preferences().edit().putInt("FILE_TYPE", 1003).putInt("FILE_MODE", 2002).commit();
        MainActivity activity = AppTestSupport.start(null, null);
        assertEquals(R.id.radioButton_type_i_csv, ((RadioGroup) activity.findViewById(R.id.radioButtonGroup_type)).getCheckedRadioButtonId());
        assertEquals(R.id.radioButton_mode_send, ((RadioGroup) activity.findViewById(R.id.radioButtonGroup_mode)).getCheckedRadioButtonId());
        activity.findViewById(R.id.radioButton_type_c_pdf).performClick();
        activity.findViewById(R.id.radioButton_mode_none).performClick();
        // Each click is stored at once: the c_pdf type writes 1001 and the none mode writes 2003.
        assertEquals(1001, preferences().getInt("FILE_TYPE", 0));
        assertEquals(2003, preferences().getInt("FILE_MODE", 0));
    }

    @Test
    public void savingOnlineRebuildsTheClientAndSignsInWithTheNewAccount() throws Exception {
        // signIn waits until every month has loaded, so the client read next belongs to a finished
        // sign-in with user01.
        MainActivity activity = AppTestSupport.signIn("user01", "secret01");
        Object client = SharedHelpers.helper.primary;
        // showHomeFragment brings up the screen that holds btn_add, which the click below needs.
        activity.showHomeFragment();
        activity.findViewById(R.id.btn_add).performClick();
        // The old fragment is kept so the wait below can tell when a new sign-in has put a
        // different MainFragment in place.
        MainFragment before = activity.mainFragment;
        save("", "user02", "secret02");
        // Saving while online must replace SharedHelpers.helper.primary with a new object.
        assertNotSame(client, SharedHelpers.helper.primary);
        AppTestSupport.idleUntil(() -> activity.mainFragment != before && activity.mainFragment != null);
        // The total and the three rows are what user02's newest month must show, which proves the
        // new sign-in used the new account.
        assertEquals("合計：5,610円", text(page(activity), R.id.text_view_total_toll));
        assertEquals(3, rows(page(activity)).getChildCount());
    }
}
