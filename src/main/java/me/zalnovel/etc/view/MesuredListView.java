/*
 * ListView that, unless its parent fixes its height exactly, sizes itself to the summed heights of
 * its items plus dividers, capped by any AT_MOST limit. With EXACTLY, it keeps the height the
 * normal measurement produced.
 */
package me.zalnovel.etc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.ListView;

public class MesuredListView extends ListView
{
    public MesuredListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    public static final AbsListView.LayoutParams WRAP_CONTENT_PARAMS = new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
    
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMesureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMesureSpec);
        int mode = MeasureSpec.getMode(heightMesureSpec);
        int allocHeight = MeasureSpec.getSize(heightMesureSpec);
        if (mode != MeasureSpec.EXACTLY)
        {
            int calcHeight = 0;
            Adapter adapter = getAdapter();
            if (adapter != null && !adapter.isEmpty())
            {
                int i = 0;
                // At most 99 items are measured, so a longer list is sized to its first 99.
                for (; i < adapter.getCount() && i < 99; i++)
                {
                    // Passing a null convertView builds a fresh item view on each measure pass.
                    View listItem = adapter.getView(i, null, this);
                    if (listItem instanceof ViewGroup)
                    {
                        listItem.setLayoutParams(WRAP_CONTENT_PARAMS);
                    }
                    listItem.measure(widthMeasureSpec, heightMesureSpec);
                    calcHeight += listItem.getMeasuredHeight();
                }
                // One divider is counted per measured item, for example three 40px items with 2px
                // dividers give 120 + 6 = 126.
                calcHeight += getDividerHeight() * i;
            }
            int height = 0;
            if (mode == MeasureSpec.AT_MOST)
            {
                // AT_MOST caps the sum at the offered size, while UNSPECIFIED uses the full sum.
                height = Math.min(calcHeight, allocHeight);
            }
            else
            {
                height = calcHeight;
            }
            heightMesureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            
        }
        else
        {
            heightMesureSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        // The width is the one super.onMeasure computed, and only the height is replaced.
        setMeasuredDimension(getMeasuredWidthAndState(), MeasureSpec.getSize(heightMesureSpec));
        
    }
}
