// Stand-in for Compose's FontWeight under its readable name (x0.z_2 implements it); the constants are x0.z_2's.
package font;

public interface Weight {
    Weight normal = x0.z_2.i;
    Weight regular = x0.z_2.i;
    Weight medium = x0.z_2.j;
    Weight semiBold = x0.z_2.k;
    Weight bold = x0.z_2.l;
    Weight extraBold = x0.z_2.n;
}
