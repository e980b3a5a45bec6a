// Stand-in for the back-press callback FragmentManager makes (R8 merged kind 8); it is kept, not called.
package sheet;

public final class BackCallback {

    public final int variant;
    public final Object owner;

    public BackCallback(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }
}
