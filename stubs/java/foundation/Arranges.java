// Stand-in for Compose's Arrangement object under another readable name: the arrangements of w.h_2.
package foundation;

public final class Arranges {
    public static final VerticalArrange top = w.h_2.a;
    public static final HorizontalArrange spaceBetween = w.h_2.d;

    private Arranges() {
    }
}
