// Stand-in for AndroidX's DialogFragment: a fragment whose view is shown in a Dialog instead of a
// container; dismissing the dialog removes the fragment, and removing the fragment dismisses it.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogFragment extends Fragment {
    private Dialog dialog;
    private boolean dismissed;

    /** Makes the dialog the view is shown in. */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getContext());
    }

    /** Adds the fragment to the manager and shows its dialog. */
    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.doAddOp(0, this, tag, BackStackRecord.OP_ADD);
        transaction.commitInternal(false);
    }

    /** Dismisses the dialog and removes the fragment. */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed)
            return;
        dismissed = true;
        dropView();
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.remove(this);
        transaction.commitInternal(allowStateLoss);
    }

    @Override
    View makeView(ViewGroup container) {
        dialog = onCreateDialog(null);
        View made = onCreateView(LayoutInflater.from(dialog.getContext()), null);
        if (made != null)
            dialog.setContentView(made);
        // Closed by the user (back, outside touch): the fragment goes too.
        dialog.setOnDismissListener(d -> dismissInternal(true, true));
        return made;
    }

    @Override
    void start() {
        dialog.show();
    }

    @Override
    void dropView() {
        dismissed = true;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }
}
