package app.account;

import android.graphics.Color;
import android.view.View;

import c1.f1_2;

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
        f1_2 viewHolder = holder;
        // The position is looked up at click time, so it stays right after recycling. It is -1
        // when r is null or the list has let the row go, and then the tap is ignored.
        int pos = viewHolder.r == null ? -1 : viewHolder.r.G(viewHolder);
        if (pos == -1) return;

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
