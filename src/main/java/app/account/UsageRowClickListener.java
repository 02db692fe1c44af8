package app.account;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A click toggles the row's checked flag and its highlight.
 */
public final class UsageRowClickListener implements View.OnClickListener {

    public final UsageRowAdapter adapter;
    public final UsageRowHolder holder;

    public UsageRowClickListener(UsageRowAdapter adapter, UsageRowHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is looked up at click time, so it stays right after recycling. It is -1
        // (NO_POSITION) when the row is in no list or the list has let it go, and then the tap is
        // ignored.
        int pos = holder.getAbsoluteAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) return;

        UsageRecord rec = (UsageRecord) adapter.items.get(pos);

        if(rec.isChecked()){
            rec.setChecked(false);
            view.setBackground(null);
        }else {
            rec.setChecked(true);
            // Same color that UsageRowAdapter uses for checked rows.
            view.setBackgroundColor(Color.parseColor("#FFCFD4"));
        }
    }

}
