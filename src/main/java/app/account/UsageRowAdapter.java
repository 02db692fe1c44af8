/*
 * Binds UsageRecord rows to the row_usage layout. Each holder gets its own click listener, which
 * toggles the record's checked flag. Binding gives checked rows a highlight colour and clears the
 * background of all others. items is the list passed in, not a copy, so checked flags land in the
 * caller's records.
 */
package app.account;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.zalnovel.etc.R;

public final class UsageRowAdapter extends RecyclerView.Adapter {
    /**
     * イベントが発生した時に利用する。
     */
    public final List items;

    public UsageRowAdapter(List items){
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_usage, parent, false);
        UsageRowHolder holder = new UsageRowHolder(v);
        holder.dateFromView = (TextView) v.findViewById(R.id.date_from);
        holder.timeFromView = (TextView) v.findViewById(R.id.time_from);
        holder.routeFromView = (TextView) v.findViewById(R.id.route_from);
        holder.timeToView = (TextView) v.findViewById(R.id.time_to);
        holder.routeToView = (TextView) v.findViewById(R.id.route_to);
        holder.tollView = (TextView) v.findViewById(R.id.toll);

        // The listener keeps the holder, so it reads the row's current position at click time.
        v.setOnClickListener(new UsageRowClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder raw, int position) {
        UsageRowHolder holder = (UsageRowHolder) raw;
        Log.d("UsageItem_RecyclerViewAdapter", "onBindViewHolder");

        UsageRecord row = (UsageRecord)items.get(position);
        holder.dateFromView.setText(row.getDay());
        holder.routeFromView.setText(row.getRouteFrom());
        holder.timeFromView.setText(row.getTimeFrom());
        holder.routeToView.setText(row.getRouteTo());
        holder.timeToView.setText(row.getTimeTo());
        holder.tollView.setText(row.getToll());

        if(row.isChecked()){
            holder.itemView.setBackgroundColor(Color.parseColor("#FFCFD4"));
        }else{
            // Cleared explicitly because holders are reused and may still carry another row's
            // highlight.
            holder.itemView.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
