// Stand-in for Compose's rememberBoxMeasurePolicy under its readable name; hands on to w.l_2.c.
package layout;

public final class Boxes {

    private Boxes() {
    }

    public static MeasurePolicy measurePolicy(ui.BoxAlign alignment, boolean propagateMinConstraints, G.o_2 composer) {
        return w.l_2.c((S.f_2) alignment, propagateMinConstraints, composer);
    }
}
