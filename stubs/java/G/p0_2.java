// Stand-in for Compose's RecomposeScope (R8 name G.p0_2): `d` holds the lambda that recomposes the function.
// The stand-in recomposes from the root, so `d` is kept but not called.
package G;

public class p0_2 {
    public s2.e_2 d;
}
