/*
 * Asks for confirmation before deleting a long-pressed account; "yes" runs AccountDeleteListener
 * and "no" just closes the prompt.
 */
package app.account;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

public final class AccountItemLongClickListener implements AdapterView.OnItemLongClickListener {

    public final AccountListFragment fragment;

    public AccountItemLongClickListener(AccountListFragment fragment) {

        super();
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        //アカウントの削除

        fragment.selectedPosition = position;

        new AlertDialog.Builder(fragment.getContext())
                .setTitle("アカウントの削除")
                .setMessage("アカウントを削除しますか？")
                .setPositiveButton("はい", new AccountDeleteListener(fragment))
                .setNegativeButton("いいえ", null).show();
        // Returning true marks the long press as consumed so it is not treated as an ordinary tap.
        return true;
    }
}
