/*
 * When a list row is tapped, opens the account dialog pre-filled with that row's account so it can
 * be edited.
 */
package app.account;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import me.zalnovel.etc.prm.Prm_account;

public final class AccountItemClickListener implements AdapterView.OnItemClickListener {

    public final AccountListFragment fragment;

    public AccountItemClickListener(AccountListFragment fragment) {

        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Log.d("Account_Manager_Fragment", "selected_position:" + fragment.selectedPosition);
        // Storing the tapped index lets the save handler overwrite this row instead of appending;
        // the log above prints the previous value.
        fragment.selectedPosition = position;
        Prm_account account = (Prm_account) fragment.accounts.get(position);
        AccountDialogFragment dialog = new AccountDialogFragment(account.name,
                account.id, account.password);
        dialog.listener = fragment.listener;
        dialog.show(fragment.fragmentManager, "accountDialog");
    }
}
