// Stand-in for Compose's Composer.Empty marker type (readable name; G.U_2 implements it).
package compose;

public interface EmptyMarker {
}
