// Stand-in for Compose's ComposeUiNode companion members (R8 name k0.e_2): the constructor and the setters.
package k0;

public final class e_2 {
    public static final j b = new j();
    public static final d_2 d = new d_2(1);
    public static final d_2 e = new d_2(0);
    public static final d_2 f = new d_2(2);

    private e_2() {
    }
}
