// Stand-in for Compose's rememberBoxMeasurePolicy under another readable name; hands on to w.l_2.c.
package foundation;

public final class BoxLayout {

    private BoxLayout() {
    }

    public static measure.MeasureRule measureRule(ui.BoxAlign alignment, boolean propagateMinConstraints, G.o_2 composer) {
        return w.l_2.c((S.f_2) alignment, propagateMinConstraints, composer);
    }
}
