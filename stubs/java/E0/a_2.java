// Stand-in for Compose's Constraints layout table (R8 name E0.a_2): where minHeight starts in a packed Constraints
// long, by the two-bit focus code (0: width in 16 bits, 1: 18, 2: 15, 3: 13; width fields start at bit 2).
package E0;

public final class a_2 {
    public static final int[] b = {18, 20, 17, 15};

    private a_2() {
    }
}
