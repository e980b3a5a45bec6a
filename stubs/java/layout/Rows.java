// Stand-in for Compose's rowMeasurePolicy under its readable name; hands on to w.F_2.a.
package layout;

public final class Rows {

    private Rows() {
    }

    public static MeasurePolicy measurePolicy(HorizontalArrangement arrangement, ui.VerticalAlignment alignment, G.o_2 composer) {
        return w.F_2.a((w.a_2) arrangement, (S.e_2) alignment, composer);
    }
}
