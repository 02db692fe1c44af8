package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import me.zalnovel.etc.R;

public final class ImageBinding extends EmptyBindingBase {
    public long mDirtyFlags = -1;

    public final FrameLayout imageFrame;

    public ImageBinding(View rootView) {
        // Two slots: the root frame at 0 and imageView2 at 1.
        this(rootView, mapBindings(rootView, 2, viewIdIndexes));
    }

    /**
     * Clears the root frame's tag and registers this binding on rootView under R.id.dataBinding
     * before requestRebind() runs.
     */
    private ImageBinding(View rootView, Object[] bindings) {
        super(rootView);
        // The image view has no field of its own; it is only type-checked
        ImageView imageView = (ImageView) bindings[1];
        this.imageFrame = (FrameLayout) bindings[0];
        this.imageFrame.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // One set bit keeps hasPendingBindings() true until executeBindings() clears it.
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
        viewIdIndexes.put(R.id.imageView2, 1);
    }
}
