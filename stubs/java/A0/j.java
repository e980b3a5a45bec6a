// Stand-in for Compose's ImmutableBool emoji-loaded state (R8 name A0.j): a State that never changes.
package A0;

public final class j implements G.T0_2 {
    public final boolean a;

    public j(boolean value) {
        a = value;
    }

    @Override
    public Object getValue() {
        return a;
    }
}
