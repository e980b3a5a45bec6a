// Stand-in for Compose's Outline.Rectangle (R8 name Y.x_2).
package Y;

public final class x_2 extends l_2 {
    public final X.Rect a;

    public x_2(X.Rect rect) {
        a = rect;
    }
}
