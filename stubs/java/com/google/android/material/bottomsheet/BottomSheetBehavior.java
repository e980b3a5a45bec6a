// Stand-in for Material's BottomSheetBehavior: the inset fields its insets listener writes and the peek height they feed.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {

    /** Padding/margin switches: o bottom padding, p left padding, q right padding, s left margin, t right margin, u top margin. */
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    /** Gesture bottom inset. */
    public int m;
    /** Bottom inset taken into padding. */
    public int v;
    /** Top inset. */
    public int w;
    public int peekHeight;
    /** The peek height once the bottom insets are cleared; set by I(). */
    public int calculatedPeekHeight;

    public BottomSheetBehavior(int peekHeight) {
        this.peekHeight = peekHeight;
        this.calculatedPeekHeight = peekHeight;
    }

    /**
     * Updates the peek height so the collapsed sheet still shows peekHeight above the bottom insets.
     */
    public void I() {
        calculatedPeekHeight = peekHeight + Math.max(m, v);
    }
}
