// Stand-in for Compose's ComposeUiNode companion members under other readable names: the k0.e_2 constructor and
// setters.
package node;

public final class NodeOps {
    public static final NodeFactory constructor = k0.e_2.b;
    public static final NodeSetter setMeasureRule = k0.e_2.e;
    public static final NodeSetter setLocals = k0.e_2.d;
    public static final NodeSetter setKeyHash = k0.e_2.f;

    private NodeOps() {
    }
}
