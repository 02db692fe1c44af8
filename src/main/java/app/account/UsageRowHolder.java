package app.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Caches the views found in onCreateViewHolder so binding does not search the layout each time.
 */
public final class UsageRowHolder extends RecyclerView.ViewHolder {
    public TextView dateFromView;
    public TextView timeFromView;
    public TextView routeFromView;
    public TextView timeToView;
    public TextView routeToView;
    public TextView tollView;

    public UsageRowHolder(View v){
        super(v);
    }
}
