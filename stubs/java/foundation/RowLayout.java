// Stand-in for Compose's rowMeasurePolicy under another readable name; hands on to w.F_2.a.
package foundation;

public final class RowLayout {

    private RowLayout() {
    }

    public static measure.MeasureRule measureRule(layout.HorizontalArrangement arrangement, ui.VerticalAlignment alignment, G.o_2 composer) {
        return w.F_2.a((w.a_2) arrangement, (S.e_2) alignment, composer);
    }
}
