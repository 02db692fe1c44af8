// Stand-in for AndroidX's RecyclerView: a scrolling list with one row view per adapter item, each
// made by the adapter's e() and bound by its d(), rebound when the adapter says its data changed.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import c1.f0_2;
import c1.f1_2;

import java.util.ArrayList;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private final ArrayList<f1_2> holders = new ArrayList<>();
    private f0_2 adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebind();
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** A size hint; the rows' own layout needs none. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        rows.setOrientation(layout.orientation);
    }

    public void setAdapter(f0_2 adapter) {
        if (this.adapter != null)
            this.adapter.a.unregisterObserver(observer);
        for (f1_2 holder : holders)
            holder.r = null;
        holders.clear();
        rows.removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.registerObserver(observer);
            rebind();
        }
    }

    /** The holder's position in the adapter, or -1 if it is not one of this list's rows. */
    public int G(f1_2 holder) {
        return holders.indexOf(holder);
    }

    // Rows are added or removed at the end to match the count, then each is bound to its item.
    private void rebind() {
        int count = adapter.a();
        while (holders.size() < count) {
            f1_2 holder = adapter.e(this);
            holder.r = this;
            holders.add(holder);
            rows.addView(holder.a);
        }
        while (holders.size() > count) {
            f1_2 holder = holders.remove(holders.size() - 1);
            holder.r = null;
            rows.removeView(holder.a);
        }
        for (int i = 0; i < count; i++)
            adapter.d(holders.get(i), i);
    }
}
