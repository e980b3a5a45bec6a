// Stand-in for Compose's Arrangement.spacedBy (R8 name w.c_2): a gap between children, both directions.
package w;

public class c_2 implements d_2, a_2 {
    public final float a;

    public c_2(float spacing) {
        this.a = spacing;
    }

    @Override
    public float spacing() {
        return a;
    }
}
