// Stand-in for Material's inset listener of a bottom sheet: u its behavior, t whether the
// gesture inset is taken.
package com.google.android.gms.internal.ads;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class y1_2 {
    public final Object u;
    public final boolean t;

    public y1_2(BottomSheetBehavior behavior, boolean gestureInsets) {
        this.u = behavior;
        this.t = gestureInsets;
    }
}
