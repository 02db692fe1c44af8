/*
 * Binds the usage-history layout. mapBindings fills six slots: five views go to the base, and slot
 * 0 becomes rootFrame with its tag cleared. The binding marks itself dirty and requests a rebind,
 * and executeBindings then only clears the flag, so no text or list data is set here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.zalnovel.etc.R;

public final class UsageHistoryBinding extends UsageHistoryBindingBase {
    /**
     * -1 sets every bit; the constructor overwrites it with 1.
     */
    public long mDirtyFlags = -1;

    public final FrameLayout rootFrame;

    public UsageHistoryBinding(View rootView) {
        // 6 slots: rootFrame in slot 0 plus the five ids in viewIdIndexes.
        this(rootView, mapBindings(rootView, 6, viewIdIndexes));
    }

    // Views are looked up once and shared by all casts below
    private UsageHistoryBinding(View rootView, Object[] bindings) {
        super(rootView, (ProgressBar) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Lets the binding be found from its root view.
        rootView.setTag(R.id.dataBinding, this);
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
        // Reads the flag under the lock that executeBindings takes.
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
        viewIdIndexes.put(R.id.loader, 1);
        viewIdIndexes.put(R.id.recycler_view_usage_history, 2);
        viewIdIndexes.put(R.id.text_view_Year_and_Month, 3);
        viewIdIndexes.put(R.id.text_view_total_toll, 4);
        viewIdIndexes.put(R.id.text_view_message, 5);
    }
}
