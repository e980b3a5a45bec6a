// Stand-in for Compose's columnMeasurePolicy under another readable name; hands on to w.q_2.a.
package foundation;

public final class ColumnLayout {

    private ColumnLayout() {
    }

    public static measure.MeasureRule measureRule(layout.VerticalArrangement arrangement, ui.HorizontalAlignment alignment, G.o_2 composer) {
        return w.q_2.a((w.d_2) arrangement, (S.d_2) alignment, composer);
    }
}
