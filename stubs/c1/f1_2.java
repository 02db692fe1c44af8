// Stand-in for AndroidX's RecyclerView.ViewHolder: one row view and the list it is in.
package c1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class f1_2 {
    /** The row view. */
    public final View a;
    /** The list the row is in, or null. */
    public RecyclerView r;

    public f1_2(View itemView) {
        a = itemView;
    }
}
