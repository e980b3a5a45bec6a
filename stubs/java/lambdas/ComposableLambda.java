// Stand-in for Compose's ComposableLambda as a 2-argument body (composer, changed) (readable name; O.b_2 implements it).
package lambdas;

import kotlin.jvm.functions.Function2;

public interface ComposableLambda extends Function2 {
}
