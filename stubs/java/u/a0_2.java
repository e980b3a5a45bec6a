// Stand-in for Compose's Orientation (R8 name u.a0_2).
package u;

public enum a0_2 {
    Vertical,
    Horizontal
}
