/*
 * Binds the account-list layout. The public constructor finds 12 views with mapBindings, hands the
 * typed views to the base and to its own frame field, and type-checks the radio buttons. It then
 * marks itself dirty and calls requestRebind, whose later executeBindings only clears the flag, so
 * no data is pushed into views. Slot numbers in the constructor must match viewIdIndexes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.zalnovel.etc.R;
import me.zalnovel.etc.view.MesuredListView;

public final class AccountListBinding extends AccountListBindingBase {
    /**
     * -1 sets every bit; the constructor replaces it with 1 once super returns.
     */
    public long mDirtyFlags = -1;

    public final FrameLayout containerFrame;

    public AccountListBinding(View rootView) {
        // 12 slots: slot 0 for containerFrame plus the 11 ids in viewIdIndexes.
        this(rootView, mapBindings(rootView, 12, viewIdIndexes));
    }

    // Views are looked up once and shared by all casts below
    private AccountListBinding(View rootView, Object[] bindings) {
        // Slot 11 (btn_add) becomes add and slot 10 (btn_sing_up) becomes signUp. Both are
        // FloatingActionButtons, so swapped slots would still compile.
        super(rootView, (FloatingActionButton) bindings[11], (FloatingActionButton) bindings[10], (MesuredListView) bindings[1], (RadioGroup) bindings[6], (RadioGroup) bindings[2]);
        // Radio buttons have no field of their own; they are only type-checked
        RadioButton modeNoneButton = (RadioButton) bindings[9];
        RadioButton modeOpenButton = (RadioButton) bindings[7];
        RadioButton modeSendButton = (RadioButton) bindings[8];
        RadioButton typeCPdfButton = (RadioButton) bindings[3];
        RadioButton typeICsvButton = (RadioButton) bindings[5];
        RadioButton typeIPdfButton = (RadioButton) bindings[4];
        this.containerFrame = (FrameLayout) bindings[0];
        this.containerFrame.setTag(null);
        // Lets the binding be found again from its root view.
        rootView.setTag(R.id.dataBinding, this);
        // Every read and write of mDirtyFlags in this class takes the instance lock. The single
        // bit stays set until executeBindings() clears it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole update; no view is written.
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

    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.listView_account, 1);
        viewIdIndexes.put(R.id.radioButtonGroup_type, 2);
        viewIdIndexes.put(R.id.radioButton_type_c_pdf, 3);
        viewIdIndexes.put(R.id.radioButton_type_i_pdf, 4);
        viewIdIndexes.put(R.id.radioButton_type_i_csv, 5);
        viewIdIndexes.put(R.id.radioButtonGroup_mode, 6);
        viewIdIndexes.put(R.id.radioButton_mode_open, 7);
        viewIdIndexes.put(R.id.radioButton_mode_send, 8);
        viewIdIndexes.put(R.id.radioButton_mode_none, 9);
        viewIdIndexes.put(R.id.btn_sing_up, 10);
        viewIdIndexes.put(R.id.btn_add, 11);
    }
}
