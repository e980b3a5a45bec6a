// Stand-in for Compose's Color companion constants under a readable name (Y.p_2's).
package graphics;

public final class ColorConstants {
    public static final long white = Y.p_2.c;

    private ColorConstants() {
    }
}
