// Stand-in for Material's shadow-view delegate: links the floating button's helper back to its button.
package p6;

import android.view.View;

public final class c_2 {
    /** The floating button. */
    public final View u;

    public c_2(View u) {
        this.u = u;
    }
}
