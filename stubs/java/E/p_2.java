// Stand-in for Material3's CardColors (R8 name E.p_2): the container colour.
package E;

public class p_2 {
    public final long a;

    public p_2(long containerColor) {
        this.a = containerColor;
    }
}
