// Stand-in for Compose's ComposeUiNode.Companion instance (R8 name k0.f_2).
package k0;

public final class f_2 {
    public static final f_2 c = new f_2();

    private f_2() {
    }
}
