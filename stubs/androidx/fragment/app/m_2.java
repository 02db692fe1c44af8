// Stand-in for AndroidX's DialogFragment: a fragment whose view is shown in a Dialog instead of a
// container; dismissing the dialog removes the fragment, and removing the fragment dismisses it.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m_2 extends s_2 {
    private Dialog dialog;
    private boolean dismissed;

    /** Makes the dialog the view is shown in. */
    public Dialog P(Bundle savedInstanceState) {
        return new Dialog(k());
    }

    /** Adds the fragment to the manager and shows its dialog. */
    public void Q(m0_2 manager, String tag) {
        dismissed = false;
        a_2 transaction = new a_2(manager);
        transaction.f(0, this, tag, 1);
        transaction.d(false);
    }

    /** Dismisses the dialog and removes the fragment. */
    public void O(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed)
            return;
        dismissed = true;
        dropView();
        a_2 transaction = new a_2(manager);
        transaction.j(this);
        transaction.d(allowStateLoss);
    }

    @Override
    View makeView(ViewGroup container) {
        dialog = P(null);
        View made = v(LayoutInflater.from(dialog.getContext()), null);
        if (made != null)
            dialog.setContentView(made);
        // Closed by the user (back, outside touch): the fragment goes too.
        dialog.setOnDismissListener(d -> O(true, true));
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
