// Stand-in for Compose's ComposerImpl under its readable name: the one concrete composer class (C1's content host
// creates it), a G.o_2 through compose.Composer. Its two public fields mirror G.o_2's P and O_3.
package runtime;

import node.NodeConstructor;

public class UiComposer extends compose.Composer {
    /** The compound key hash of the current group (G.o_2's P). */
    public int compoundKeyHash;
    /** True while the current node is being inserted (G.o_2's O_3). */
    public boolean inserting;

    public UiComposer() {
        super();
        onFieldsChanged();
    }

    @Override
    protected void onFieldsChanged() {
        this.compoundKeyHash = this.P;
        this.inserting = this.O_3;
    }

    public boolean isSkipping() {
        return x();
    }

    public void startGroup(int key) {
        P(key);
    }

    public void startReplaceableGroup(int key) {
        P(key);
    }

    public void endGroup(boolean unused) {
        q(unused);
    }

    public void end(boolean unused) {
        q(unused);
    }

    public LocalValues currentLocals() {
        return (LocalValues) n();
    }

    public LocalValues getCurrentLocals() {
        return (LocalValues) n();
    }

    public void startReusableNode() {
        R();
    }

    public void createNode(NodeConstructor factory) {
        m((k0.j) factory);
    }

    public void useNode() {
        d0();
    }

    public Object consume(LocalKey key) {
        return k((G.CompositionLocal) key);
    }
}
