// Stand-in for AndroidX's LinearLayoutManager: lays a RecyclerView's rows out in one line.
package androidx.recyclerview.widget;

import android.widget.LinearLayout;

public final class LinearLayoutManager {
    public static final int VERTICAL = LinearLayout.VERTICAL;

    final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
