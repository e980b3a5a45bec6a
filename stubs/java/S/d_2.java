// Stand-in for Compose's Alignment.Horizontal (R8 name S.d_2), as an Android gravity.
package S;

public class d_2 implements ui.HorizontalAlignment {
    public final int a;

    public d_2(int gravity) {
        this.a = gravity;
    }
}
