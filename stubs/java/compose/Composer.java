// Stand-in for Compose's Composer under its readable name: the one concrete composer class (ComposeView's content
// host creates it), a G.o_2 with readable method names that hand on to the R8-named ones. Its two public fields mirror
// G.o_2's P and O_3.
package compose;

import node.NodeConstructor;
import runtime.LocalKey;
import runtime.LocalValues;

public class Composer extends G.o_2 {
    /** The compound key hash of the current group (G.o_2's P). */
    public int compoundKeyHash;
    /** True while the current node is being inserted (G.o_2's O_3). */
    public boolean inserting;

    public Composer() {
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


    public boolean getSkipping() {
        return x();
    }

    public void skipToGroupEnd() {
        K();
    }

    public void startReplaceGroup(int key) {
        P(key);
    }

    public void endReplaceGroup(boolean unused) {
        q(unused);
    }

    public Object rememberedValue() {
        return F();
    }

    public void updateRememberedValue(Object value) {
        a0(value);
    }

    public boolean changed(Object value) {
        return h(value);
    }

    public boolean changedInstance(Object value) {
        // Hands on to the same h as changed, so both compare alike here; in Compose,
        // changedInstance compares by reference, while changed compares by equals.
        return h(value);
    }

    public boolean changedFlag(boolean value) {
        return g(value);
    }
}
