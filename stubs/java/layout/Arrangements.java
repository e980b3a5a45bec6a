// Stand-in for Compose's Arrangement object under its readable name: the arrangements of w.h_2.
package layout;

public final class Arrangements {
    public static final VerticalArrangement top = w.h_2.a;
    /**
     * Packs children at the top with no gap; Compose's Arrangement.Center centres them.
     */
    public static final VerticalArrangement center = new SpacedArrangement(0);
    public static final HorizontalArrangement spaceBetween = w.h_2.d;

    private Arrangements() {
    }
}
