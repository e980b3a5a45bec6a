// Stand-in for Compose's Shape (R8 name Y.F_2): the outline for a size (packed as X.c_2 describes).
package Y;

public interface F_2 {
    l_2 a(long size, E0.l_2 layoutDirection, E0.b_2 density);
}
