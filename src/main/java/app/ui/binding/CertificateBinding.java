/*
 * Certificate-screen binding whose views are handed in by the caller instead of being looked up,
 * so the constructor neither sets the dirty flag nor calls requestRebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.zalnovel.etc.R;

public final class CertificateBinding extends LoaderBindingBase {
    /**
     * Starts at 0, so hasPendingBindings() returns false until a bit is set.
     */
    public long mDirtyFlags;

    /**
     * container, loader and mainActivityLinearLayout become rootLayout, primaryFrame and
     * secondaryFrame, in that order.
     */
    public CertificateBinding(View rootView, ConstraintLayout container, FrameLayout loader, FrameLayout mainActivityLinearLayout) {
        super(rootView, container, loader, mainActivityLinearLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written.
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
     * Maps each listed view id to a slot number, 1 through 6.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.container, 1);
        viewIdIndexes.put(R.id.loader, 2);
        viewIdIndexes.put(R.id.main_activity_linear_layout, 3);
        viewIdIndexes.put(R.id.frame_layout, 4);
        viewIdIndexes.put(R.id.viewPagerUsageHistory, 5);
        viewIdIndexes.put(R.id.btn_get_certificate_pdf, 6);
    }
}
