/*
 * Handles the "yes" button of the delete prompt. It removes the account at the fragment's selected
 * position and refreshes the list. It then writes the whole remaining list as JSON to the app
 * preferences under account_list. Finally it saves either the first remaining account, or a blank
 * one when none remain, as the current account through AppUtil.
 */
package app.account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.List;

import me.zalnovel.etc.com.AppUtil;
import me.zalnovel.etc.prm.Prm_account;

public final class AccountDeleteListener implements DialogInterface.OnClickListener {

    public final AccountListFragment fragment;

    public AccountDeleteListener(AccountListFragment fragment) {

        super();
        this.fragment = fragment;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // selectedPosition is set by the long-press handler before this prompt is shown, so it
        // indexes the row that was pressed.
        fragment.accounts.remove(fragment.selectedPosition);
        fragment.adapter.notifyDataSetChanged();
        List accounts = fragment.accounts;
        Context context = fragment.context;
        SharedPreferences preferences = context.getSharedPreferences(
                "me.zalnovel.etc.preferences", Context.MODE_PRIVATE);
        String json = AppUtil.gson.toJson(accounts);
        preferences.edit().putString("account_list", json).apply();
        Log.d("Account_Manager_Fragment", "account_list.size:" + fragment.accounts.size());
        if (fragment.accounts.size() == 0) {
            AppUtil.saveAccount(new Prm_account("", "", ""), fragment.context);
        } else {
            AppUtil.saveAccount((Prm_account) fragment.accounts.get(0), fragment.context);
        }
    }
}
