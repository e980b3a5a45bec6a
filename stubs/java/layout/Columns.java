// Stand-in for Compose's columnMeasurePolicy under its readable name; hands on to w.q_2.a.
package layout;

public final class Columns {

    private Columns() {
    }

    public static MeasurePolicy measurePolicy(VerticalArrangement arrangement, ui.HorizontalAlignment alignment, G.o_2 composer) {
        return w.q_2.a((w.d_2) arrangement, (S.d_2) alignment, composer);
    }
}
