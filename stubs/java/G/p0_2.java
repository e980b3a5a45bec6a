// Stand-in for Compose's RecomposeScope (R8 name G.p0_2): `d` holds the lambda that recomposes the function.
// The stand-in recomposes from the root, so `d` is kept but not called.
package G;

import kotlin.jvm.functions.Function2;

public class p0_2 {
    public Function2 d;
}
