/*
 * Binds the container layout. mapBindings fills four slots: three go to the base, and slot 0, a
 * ConstraintLayout, only has its tag cleared. The binding then marks itself dirty and requests a
 * rebind, whose executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.zalnovel.etc.R;

public final class ContainerSpBinding extends ContainerBindingBase {
    /**
     * All bits stay set until the constructor writes 1.
     */
    public long mDirtyFlags = -1;

    public ContainerSpBinding(View rootView) {
        // 4 slots: slot 0 plus the three ids in viewIdIndexes.
        this(rootView, mapBindings(rootView, 4, viewIdIndexes));
    }

    // Views are looked up once and shared by all casts below
    private ContainerSpBinding(View rootView, Object[] bindings) {
        // Slot 3 (container) is containerFrame and slot 1 (container_sp) is containerSpFrame, so
        // the argument order differs from the id list.
        super(rootView, (FrameLayout) bindings[3], (FrameLayout) bindings[1], (LinearLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Setting one bit makes hasPendingBindings() report pending work until executeBindings()
        // clears it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        viewIdIndexes.put(R.id.container_sp, 1);
        viewIdIndexes.put(R.id.main_activity_linear_layout, 2);
        viewIdIndexes.put(R.id.container, 3);
    }
}
