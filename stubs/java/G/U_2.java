// Stand-in for Compose's Composer.Empty marker type (R8 name G.U_2).
package G;

public final class U_2 implements compose.EmptyMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
