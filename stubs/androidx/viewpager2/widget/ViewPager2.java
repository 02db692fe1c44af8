// Stand-in for AndroidX's ViewPager2: shows its adapter's current page fragment inside itself;
// setCurrentItem switches the page.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ViewPager2 extends FrameLayout {
    private FragmentStateAdapter adapter;
    private int currentItem, shownItem = -1;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the adapter's first page. */
    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        shownItem = -1;
        showCurrent();
    }

    /** Shows the page at item (kept within the pages), in place of the page shown before. */
    public void setCurrentItem(int item) {
        if (adapter == null)
            return;
        currentItem = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        showCurrent();
    }

    private void showCurrent() {
        if (adapter == null || adapter.getItemCount() == 0 || shownItem == currentItem)
            return;
        shownItem = currentItem;
        BackStackRecord transaction = new BackStackRecord(adapter.manager);
        transaction.doAddOp(getId(), adapter.createFragment(currentItem), "f" + currentItem, BackStackRecord.OP_REPLACE);
        transaction.commitInternal(false);
    }

    public int getCurrentItem() {
        return currentItem;
    }
}
