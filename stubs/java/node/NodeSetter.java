// Stand-in for Compose's LayoutNode property setter (readable name; k0.d_2 implements it).
package node;

public interface NodeSetter {
}
