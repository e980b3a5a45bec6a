// Stand-in for Compose's Alignment.Vertical (R8 name S.e_2), as an Android gravity.
package S;

public class e_2 implements ui.VerticalAlignment {
    public final int a;

    public e_2(int gravity) {
        this.a = gravity;
    }
}
