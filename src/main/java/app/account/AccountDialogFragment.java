/*
 * Dialog fragment with an editable name, ID and password form, pre-filled from the account given
 * to its constructor or blank when built with no arguments. onCreateView inflates and binds the
 * layout, then onViewCreated fills the fields from account and attaches the OK (mode 0) and cancel
 * (mode 1) handlers. The title bar is removed when the dialog is built.
 */
package app.account;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.ui.binding.LoginFormBindingBase;
import me.zalnovel.etc.R;
import me.zalnovel.etc.prm.Prm_account;

public final class AccountDialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Must be set by the code that shows the dialog, because the save handler casts it to
     * AccountListFragment.
     */
    public AccountDialogListener listener;

    public LoginFormBindingBase binding;

    public final Prm_account account;

    public AccountDialogFragment() {
        super();
        // The no-argument form gives a blank form, used when adding an account.
        account = new Prm_account("", "", "");
    }

    public AccountDialogFragment(String name, String id, String pass) {

        super();
        account = new Prm_account(name, id, pass);

    }

    @Override
    public final void onViewCreated() {

        binding.nameEditText.setText(account.name);
        binding.idEditText.setText(account.id);
        binding.passwordEditText.setText(account.password);

        binding.okButton.setOnClickListener(new AccountDialogClickListener(this, 0));
        binding.cancelButton.setOnClickListener(new AccountDialogClickListener(this, 1));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        Log.d("AccountDialog", "onCreateDialog");

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);


    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                     ViewGroup container){

        View view = inflater.inflate(R.layout.dialog_account_input, container, false);

        // The binding wraps the inflated view, and its root view is returned.
        binding= (LoginFormBindingBase) androidx.databinding.DataBindingUtil.sMapper.getDataBinder(view, R.layout.dialog_account_input);

        return binding.getRoot();

    }
}
