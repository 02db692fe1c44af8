// Stand-in for Material's BottomSheetBehavior: which insets the sheet takes, and its collapsed
// height worked out from them.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    /** The gesture inset at the bottom. */
    public int m;
    /** Take the bottom inset as padding (o); the left (p) and right (q) insets as padding. */
    public boolean o;
    public boolean p;
    public boolean q;
    /** Take the left (s), right (t) and top (u) insets as margins. */
    public boolean s;
    public boolean t;
    public boolean u;
    /** The bottom inset taken as padding, and the top inset. */
    public int v;
    public int w;
    public int peekHeight;
    public int collapsedHeight;

    /** The collapsed height: the peek height, at least the gesture inset, above the bottom inset. */
    public void J() {
        collapsedHeight = Math.max(peekHeight, m) + v;
    }
}
