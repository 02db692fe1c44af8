/*
 * Holds the PDF viewer's button, loader frame, progress bar and pager in final fields set once by
 * a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class PdfViewerBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * The FrameLayout parameter named loader becomes loaderFrame, while the ProgressBar becomes
     * the field named loader.
     */
    public PdfViewerBindingBase(View view, FloatingActionButton certificate, FrameLayout loader, ProgressBar progressBar, ViewPager2 viewPager) {
        super(view);
        this.certificateButton = certificate;
        this.loaderFrame = loader;
        this.loader = progressBar;
        this.usageHistoryPager = viewPager;
    }

    public final FloatingActionButton certificateButton;

    public final FrameLayout loaderFrame;

    public final ProgressBar loader;

    public final ViewPager2 usageHistoryPager;
}
