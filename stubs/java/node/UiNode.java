// Stand-in for Compose's ComposeUiNode under its readable name; Companion is k0.f_2.c.
package node;

public interface UiNode {
    k0.f_2 Companion = k0.f_2.c;
}
