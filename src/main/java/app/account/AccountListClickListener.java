/*
 * Handles two buttons of the account list screen, chosen by action. Action 0 opens a blank account
 * dialog for adding a new account. Any other value opens a web page in an external browser.
 */
package app.account;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class AccountListClickListener implements View.OnClickListener {

    public final AccountListFragment fragment;
    public final int action;

    public AccountListClickListener(AccountListFragment fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        switch(action){

            case 0://「アカウントの追加」ボタンのクリックリスナー

                // Fetched lazily in case onViewCreated() has not set it yet.
                if (fragment.fragmentManager == null) {
                    fragment.fragmentManager = fragment.getChildFragmentManager();
                }
                fragment.selectedPosition = -1;//新たにアカウントを追加する場合、selected_positionは-1。
                AccountDialogFragment dialog = new AccountDialogFragment();
                dialog.listener = fragment.listener;
                // Showing through the child fragment manager makes the dialog a child of this
                // fragment.
                dialog.show(fragment.fragmentManager, "accountDialog");
                break;


            default://リンクのクリックリスナー

                //外部ブラウザでページを開く
                Uri uri = Uri.parse("https://www.etc-meisai.jp/ristouroku_service.html");
                // Used by the sign-up button, which the fragment wires and shows only when no
                // accounts are saved.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;

        }
    }
}
