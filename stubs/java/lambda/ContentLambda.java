// Stand-in for Compose's composable lambda as a 3-argument function (readable name; O.b_2 implements it).
package lambda;

import kotlin.jvm.functions.Function3;

public interface ContentLambda extends Function3 {
}
