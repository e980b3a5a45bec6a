// Stand-in for Compose's ComposeUiNode companion members under readable names: the k0.e_2 constructor and setters.
package node;

public final class NodeSetters {
    public static final NodeConstructor factory = k0.e_2.b;
    public static final NodeSetter setMeasurePolicy = k0.e_2.e;
    public static final NodeSetter setLocals = k0.e_2.d;
    public static final NodeSetter setKeyHash = k0.e_2.f;

    private NodeSetters() {
    }
}
