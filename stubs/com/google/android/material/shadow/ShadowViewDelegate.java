// Stand-in for Material's ShadowViewDelegate, the floating button's own: links the floating
// button's helper back to its button.
package com.google.android.material.shadow;

import android.view.View;

public final class ShadowViewDelegate {
    /** The floating button. */
    public final View u;

    public ShadowViewDelegate(View u) {
        this.u = u;
    }
}
