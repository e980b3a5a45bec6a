// Stand-in for Material3's CardElevation: the resting elevation in dp.
package E;

public class CardElevation {
    public final float a;

    public CardElevation(float elevation) {
        this.a = elevation;
    }
}
