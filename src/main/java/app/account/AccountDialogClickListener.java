/*
 * Handles the account dialog's buttons: mode 0 validates and saves the entered account, and any
 * other mode only dismisses the dialog. A valid save overwrites the row at the list fragment's
 * selectedPosition, or appends when that is -1. It then refreshes the adapter, makes the account
 * current and stores the full list as JSON. When online with a pending monthly request on the main
 * screen, the shared client's calls and idle connections are torn down and a newly built client
 * replaces it. MainActivity then logs in again.
 */
package app.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.controller.RequestExecutor;
import me.zalnovel.etc.com.AppUtil;
import me.zalnovel.etc.com.MultiHelper;
import me.zalnovel.etc.com.SharedHelpers;
import me.zalnovel.etc.prm.Prm_account;
import me.zalnovel.etc.view.MainActivity;

import okhttp3.a0_2;
import okhttp3.v_2;
import okhttp3.w_2;
import okhttp3.z_2;

import timeouts.Durations;

public final class AccountDialogClickListener implements View.OnClickListener {

    public final AccountDialogFragment dialog;
    /**
     * 0 selects the save path and any other value is treated as cancel; the dialog fragment passes
     * 0 for OK and 1 for cancel.
     */
    public final int mode;

    public AccountDialogClickListener(AccountDialogFragment dialog, int mode) {

        this.mode=mode;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {

        switch (mode){

            case 0://保存ボタン

                // All three fields are trimmed, so surrounding spaces neither count toward the
                // length limits nor get stored.
                String dialog_name=dialog.binding.nameEditText.getText().toString().trim();
                String dialog_id=dialog.binding.idEditText.getText().toString().trim();
                String dialog_password=dialog.binding.passwordEditText.getText().toString().trim();

                // Checks run in order and only the first failure shows a toast, with the dialog
                // left open. Example: an ID of "abc" is non-empty but shorter than 4, so the 4–12
                // message appears and the password is not checked.
                if(dialog_id.length()<1){
                    Toast.makeText(dialog.getActivity(), "IDを入力してください。", Toast.LENGTH_SHORT).show();
                }else if(dialog_id.length()<4||dialog_id.length()>12){
                    Toast.makeText(dialog.getActivity(), "IDは4～12文字です。", Toast.LENGTH_SHORT).show();
                }else if(dialog_password.length()<1){
                    Toast.makeText(dialog.getActivity(), "パスワードを入力してください。", Toast.LENGTH_SHORT).show();
                }else if(dialog_password.length()<8||dialog_password.length()>32){
                    Toast.makeText(dialog.getActivity(), "パスワードは8～32文字です。", Toast.LENGTH_SHORT).show();
                } else {

                    Prm_account new_account = new Prm_account(dialog_name, dialog_id, dialog_password);

                    // The listener is the list fragment itself, because AccountListFragment sets
                    // listener to this and hands it to every dialog it shows.
                    AccountListFragment fragment = (AccountListFragment) dialog.listener;
                    Log.d("Account_Manager_Fragment", new_account.name);
                    // selectedPosition is -1 when the dialog was opened for adding (add button or
                    // empty list) and a row index when a row was tapped, so an edit overwrites
                    // that row in place.
                    if (fragment.selectedPosition > -1) {
                        Log.d("Account_Manager_Fragment", "set:" + fragment.selectedPosition);
                        fragment.accounts.set(fragment.selectedPosition, new_account);
                    } else {
                        Log.d("Account_Manager_Fragment", "add");
                        fragment.accounts.add(new_account);
                    }
                    fragment.adapter.notifyDataSetChanged();
                    AppUtil.saveAccount(new_account, fragment.context);

                    //アカウントリストを保存
                    List accounts = fragment.accounts;
                    SharedPreferences preferences = fragment.context.getSharedPreferences(
                            "me.zalnovel.etc.preferences", Context.MODE_PRIVATE);
                    // The whole list is serialised with the shared Gson instance and replaces the
                    // previous account_list entry; apply() writes asynchronously.
                    String json = AppUtil.gson.toJson(accounts);
                    preferences.edit().putString("account_list", json).apply();

                    if (fragment.context == null) {
                        fragment.context = fragment.getContext();
                    }
                    Context context = fragment.context;
                    // When offline, only a toast is shown; the running request and the HTTP client
                    // are left untouched and autoLogin is not called.
                    if (context != null && AppUtil.isOffline(context)) {
                        Toast.makeText(fragment.context, "ネットにつながっていません。", Toast.LENGTH_LONG).show();
                    } else {
                        // A null context makes activity null, which skips both the client rebuild
                        // and autoLogin.
                        MainActivity activity = (MainActivity) fragment.context;
                        MainFragment mainFragment;
                        if (activity != null) {
                            mainFragment = activity.mainFragment;
                        } else {
                            mainFragment = null;
                        }
                        if (mainFragment != null) {
                            // The client is rebuilt only when a monthly request exists; otherwise
                            // the current client stays and only autoLogin runs.
                            RequestExecutor requestTask = mainFragment.monthlyTask;
                            if (requestTask != null) {
                                requestTask.call.a();

                                //通信中の呼び出しと接続を破棄し、クライアントを作り直す
                                MultiHelper manager;
                                synchronized (SharedHelpers.class) {
                                    manager = SharedHelpers.helper;
                                }
                                ((ThreadPoolExecutor) ((w_2) manager.primary).t.a()).shutdown();
                                okhttp3.m_2 dispatcher = ((w_2) manager.primary).t;
                                // The three dispatcher queues are walked while holding the
                                // dispatcher's lock so they cannot change during iteration.
                                synchronized (dispatcher) {
                                    for (z_2 call : (ArrayDeque<z_2>) dispatcher.b) {
                                        call.w.a();
                                    }
                                    for (z_2 call : (ArrayDeque<z_2>) dispatcher.c) {
                                        call.w.a();
                                    }
                                    for (a0_2 call : (ArrayDeque<a0_2>) dispatcher.d) {
                                        call.a();
                                    }
                                }
                                okhttp3.g_2 pool = ((w_2) manager.primary).I;
                                ArrayList<u7.a_2> idleConnections = new ArrayList<>();
                                // Only connections whose n collection is empty are flagged and
                                // removed under the pool lock; they are gathered into a list so
                                // that passing each one's e to s7.b_2.f happens after the lock is
                                // released.
                                synchronized (pool) {
                                    Iterator iterator = pool.d.iterator();
                                    while (iterator.hasNext()) {
                                        u7.a_2 connection = (u7.a_2) iterator.next();
                                        if (connection.n.isEmpty()) {
                                            connection.k = true;
                                            idleConnections.add(connection);
                                            iterator.remove();
                                        }
                                    }
                                }
                                for (u7.a_2 connection : idleConnections) {
                                    s7.b_2.f(connection.e);
                                }
                                // The replacement client gets the same
                                // Durations.timeoutMillis(SECONDS) value for all three builder
                                // timeouts and a persistent cookie jar stored in shared
                                // preferences. Assigning it to manager.primary makes later
                                // requests use it.
                                v_2 builder = new v_2();
                                TimeUnit unit = TimeUnit.SECONDS;
                                builder.s = Durations.timeoutMillis(unit);
                                builder.t = Durations.timeoutMillis(unit);
                                builder.u = Durations.timeoutMillis(unit);
                                builder.h = new PersistentCookieJar(new SetCookieCache(),
                                        new SharedPrefsCookiePersistor(androidx.emoji2.text.o_2.b.a));
                                manager.primary = new w_2(builder);
                            }
                        }
                        // autoLogin runs whenever the activity exists and the device is online,
                        // even if no request was found.
                        if (activity != null) {
                            activity.autoLogin();
                        }
                    }

                    // The dialog is dismissed only after a successful save; a failed check leaves
                    // it open for correction.
                    dialog.dismissInternal(false,false);

                }
                break;


            default://キャンセルボタン

                dialog.dismissInternal(false,false);

                break;



        }

    }
}
