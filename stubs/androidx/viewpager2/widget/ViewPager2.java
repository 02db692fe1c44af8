// Stand-in for AndroidX's ViewPager2: shows its adapter's current page fragment inside itself;
// setCurrentItem or a horizontal drag switches the page.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.fragment.app.a_2;
import androidx.viewpager2.adapter.d_2;

public class ViewPager2 extends FrameLayout {
    private d_2 adapter;
    private int currentItem, shownItem = -1;
    private final int touchSlop;
    private float downX, downY;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Shows the adapter's first page. */
    public void setAdapter(d_2 adapter) {
        this.adapter = adapter;
        currentItem = 0;
        shownItem = -1;
        showCurrent();
    }

    /** Shows the page at item (kept within the pages), in place of the page shown before. */
    public void setCurrentItem(int item) {
        if (adapter == null)
            return;
        currentItem = Math.max(0, Math.min(item, adapter.a() - 1));
        showCurrent();
    }

    private void showCurrent() {
        if (adapter == null || adapter.a() == 0 || shownItem == currentItem)
            return;
        shownItem = currentItem;
        a_2 transaction = new a_2(adapter.manager);
        transaction.f(getId(), adapter.createFragment(currentItem), "f" + currentItem, 2);
        transaction.d(false);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    // A drag that ends further sideways than the touch slop (and more sideways than up or down)
    // moves one page: leftwards to the next, rightwards to the previous. The page keeps its taps.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                super.dispatchTouchEvent(event);
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    setCurrentItem(currentItem + (dx < 0 ? 1 : -1));
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
