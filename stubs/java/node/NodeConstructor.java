// Stand-in for Compose's LayoutNode constructor function (readable name; k0.j implements it).
package node;

public interface NodeConstructor {
}
