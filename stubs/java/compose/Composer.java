// Stand-in for Compose's Composer under its readable name: the same object as G.o_2, with readable method names
// that hand on to the R8-named ones.
package compose;

public class Composer extends G.o_2 {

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
        return h(value);
    }

    public boolean changedFlag(boolean value) {
        return g(value);
    }
}
