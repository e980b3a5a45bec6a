// Stand-in for Compose's Density: pixels per dp and the font scale; the one Density type (R8 name E0.b_2 is its interface).
package graphics;

public final class Density implements E0.b_2 {

    public final float density;
    public final float fontScale;

    public Density(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    /** Pixels to dp. */
    public float toDp(int pixels) {
        return pixels / density;
    }
}
