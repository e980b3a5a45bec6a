// Stand-in for Compose's ComposableLambda as a 3-argument body (scope, composer, changed) (readable name; O.b_2 implements it).
package lambdas;

import kotlin.jvm.functions.Function3;

public interface ComposableBlock extends Function3 {
}
