/*
 * PDF-viewer binding built from views the caller supplies. It does no lookup, never sets the dirty
 * flag itself and never calls requestRebind, so it reports no pending work until something sets a
 * bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.zalnovel.etc.R;

public final class PdfViewerBinding extends PdfViewerBindingBase {
    /**
     * Starts at 0, unlike the self-inflating bindings, so hasPendingBindings() returns false
     * until a bit is set.
     */
    public long mDirtyFlags;

    /**
     * Arguments go straight to the base in the same order.
     */
    public PdfViewerBinding(View rootView, FloatingActionButton certificateButton, FrameLayout loaderFrame, ProgressBar loader, ViewPager2 usageHistoryPager) {
        super(rootView, certificateButton, loaderFrame, loader, usageHistoryPager);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that executeBindings uses to clear the flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps four view ids to slots 1 to 4.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.loader, 1);
        viewIdIndexes.put(R.id.viewPagerUsageHistory, 2);
        viewIdIndexes.put(R.id.tab_layout, 3);
        viewIdIndexes.put(R.id.btn_get_certificate_pdf, 4);
    }
}
