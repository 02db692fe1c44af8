// Stand-in for Material's FloatingActionButton: a round button that shows a word, tinted by its
// background tint list.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class FloatingActionButton extends Button {
    /** Compat padding: the shadow padding is added around the button. */
    public boolean D;

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(0xFFE65100);
        setBackground(round);
        setTextColor(Color.WHITE);
        setAllCaps(false);
    }

    /** The button's diameter in pixels: its laid-out size, or the normal 56dp before layout. */
    public int getSizeDimension() {
        int size = Math.min(getWidth(), getHeight());
        return size > 0 ? size : Math.round(56 * getResources().getDisplayMetrics().density);
    }
}
