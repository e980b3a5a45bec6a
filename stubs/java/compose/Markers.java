// Stand-in for Compose's Composer.Companion.Empty (readable name of G.k_2.a).
package compose;

public final class Markers {
    public static final EmptyMarker EMPTY = G.k_2.a;

    private Markers() {
    }
}
