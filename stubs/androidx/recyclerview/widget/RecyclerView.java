// Stand-in for AndroidX's RecyclerView, with its Adapter and ViewHolder: a scrolling list with one
// row view per adapter item, each made by the adapter's onCreateViewHolder and bound by its
// onBindViewHolder, rebound when the adapter says its data changed.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class RecyclerView extends ScrollView {
    public static final int NO_POSITION = -1;

    /** Makes, binds and counts a list's rows, and tells the lists showing it when its data changed. */
    public abstract static class Adapter {
        private final DataSetObservable mObservable = new DataSetObservable();

        /** The number of items. */
        public abstract int getItemCount();

        /** Binds the holder's row to the item at position. */
        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /** Makes a holder with a new row view for the list. */
        public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

        /** The data changed: every list showing the adapter rebinds its rows. */
        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }
    }

    /** One row view and the list it is in. */
    public abstract static class ViewHolder {
        public final View itemView;
        private RecyclerView mOwnerRecyclerView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The row's position in the list's adapter, or NO_POSITION if no list holds the row. */
        public final int getAbsoluteAdapterPosition() {
            if (mOwnerRecyclerView == null)
                return NO_POSITION;
            return mOwnerRecyclerView.getAdapterPositionInRecyclerView(this);
        }
    }

    private final LinearLayout rows;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;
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

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null)
            this.adapter.mObservable.unregisterObserver(observer);
        for (ViewHolder holder : holders)
            holder.mOwnerRecyclerView = null;
        holders.clear();
        rows.removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.registerObserver(observer);
            rebind();
        }
    }

    /** The holder's position in the adapter, or NO_POSITION if it is not one of this list's rows. */
    int getAdapterPositionInRecyclerView(ViewHolder holder) {
        return holders.indexOf(holder);
    }

    // Rows are added or removed at the end to match the count, then each is bound to its item.
    private void rebind() {
        int count = adapter.getItemCount();
        while (holders.size() < count) {
            ViewHolder holder = adapter.onCreateViewHolder(this);
            holder.mOwnerRecyclerView = this;
            holders.add(holder);
            rows.addView(holder.itemView);
        }
        while (holders.size() > count) {
            ViewHolder holder = holders.remove(holders.size() - 1);
            holder.mOwnerRecyclerView = null;
            rows.removeView(holder.itemView);
        }
        for (int i = 0; i < count; i++)
            adapter.onBindViewHolder(holders.get(i), i);
    }
}
