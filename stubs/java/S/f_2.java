// Stand-in for Compose's two-way Alignment (R8 name S.f_2), as an Android gravity.
package S;

public class f_2 implements ui.BoxAlign {
    public final int a;

    public f_2(int gravity) {
        this.a = gravity;
    }
}
