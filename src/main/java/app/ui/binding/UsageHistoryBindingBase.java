/*
 * Keeps the usage-history loader, list and three text views in final fields set once by a
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class UsageHistoryBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * The three TextViews share a type, so their argument order alone decides which becomes
     * yearMonthText, totalTollText and messageText.
     */
    public UsageHistoryBindingBase(View view, ProgressBar progressBar, RecyclerView recyclerView, TextView yearMonthText, TextView totalTollText, TextView messageText) {
        super(view);
        this.loader = progressBar;
        this.usageHistoryList = recyclerView;
        this.yearMonthText = yearMonthText;
        this.totalTollText = totalTollText;
        this.messageText = messageText;
    }

    public final ProgressBar loader;

    public final RecyclerView usageHistoryList;

    public final TextView yearMonthText;

    public final TextView totalTollText;

    public final TextView messageText;
}
