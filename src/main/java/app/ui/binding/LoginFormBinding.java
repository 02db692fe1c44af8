/*
 * Binds the login form. mapBindings fills six slots: five views go to the base, and the root
 * LinearLayout in slot 0 only has its tag cleared. The binding marks itself dirty and requests a
 * rebind, and executeBindings then just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

import me.zalnovel.etc.R;

public final class LoginFormBinding extends LoginFormBindingBase {
    public long mDirtyFlags = -1;

    public LoginFormBinding(View rootView) {
        // 6 slots: slot 0 plus the five ids in viewIdIndexes.
        this(rootView, mapBindings(rootView, 6, viewIdIndexes));
    }

    // Views are looked up once and shared by all casts below
    private LoginFormBinding(View rootView, Object[] bindings) {
        // Slot 4 (button_cancel) is cancelButton and slot 5 (button_ok) is okButton. Slot 2
        // (editText_id) is idEditText and slot 1 (editText_name) is nameEditText.
        super(rootView, (Button) bindings[4], (Button) bindings[5], (EditText) bindings[2], (EditText) bindings[1], (TextInputEditText) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // One set bit marks the binding dirty until executeBindings() clears it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written; only the flag is reset.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.editText_name, 1);
        viewIdIndexes.put(R.id.editText_id, 2);
        viewIdIndexes.put(R.id.editText_password, 3);
        viewIdIndexes.put(R.id.button_cancel, 4);
        viewIdIndexes.put(R.id.button_ok, 5);
    }
}
