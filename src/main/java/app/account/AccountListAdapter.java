/*
 * Account list adapter that keeps ArrayAdapter's row view and each item's toString() text, and
 * only restyles the row: 18-unit text, 140-pixel height and grey colour.
 */
package app.account;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class AccountListAdapter extends ArrayAdapter {

    public AccountListAdapter(Context mContext, int mLayoutResource, List items) {
        super(mContext, mLayoutResource, items);

    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        // The cast holds because the fragment passes android.R.layout.simple_list_item_1, whose
        // root is a TextView.
        TextView v = (TextView) super.getView(position, convertView, parent);
        v.setTextSize(18);
        v.setHeight(140);
        v.setMinimumHeight(140);
        v.setTextColor(Color.parseColor("#777777"));


        return v;
    }
}
