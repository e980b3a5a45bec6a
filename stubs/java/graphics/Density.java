// Stand-in for Compose's Density: pixels per dp and the font scale.
package graphics;

public final class Density {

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
