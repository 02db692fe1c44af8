package app.account;

import android.view.View;
import android.widget.TextView;

import c1.f1_2;

/**
 * Caches the views found in e() so binding does not search the layout each time.
 */
public final class UsageRowHolder extends f1_2 {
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
