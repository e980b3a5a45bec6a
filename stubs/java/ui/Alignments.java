// Stand-in for Compose's Alignment companion under its readable name: the R8 alignments of S.b_2, and the two it
// does not hold.
package ui;

import android.view.Gravity;

public final class Alignments {
    public static final BoxAlign topStart = new S.f_2(Gravity.TOP | Gravity.START);
    public static final BoxAlign center = S.b_2.e;
    public static final VerticalAlignment top = S.b_2.h;
    public static final VerticalAlignment centerVertically = S.b_2.i;
    public static final HorizontalAlignment start = S.b_2.k;
    public static final HorizontalAlignment end = S.b_2.l;

    private Alignments() {
    }
}
