// Stand-in for Compose's ComposableLambdaImpl (R8 name O.b_2): wraps a composable body (2 or 3 arguments) and runs
// it inside its own group keyed by `a`.
package O;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class b_2 implements Function2, Function3, lambdas.ComposableLambda, lambdas.ComposableBlock {
    public final int a;
    /**
     * Never read here, whereas Compose uses tracked to decide whether the lambda records its
     * recompose scope.
     */
    public final boolean b;
    public final Object c;

    public b_2(int key, boolean tracked, Object block) {
        this.a = key;
        this.b = tracked;
        this.c = block;
    }

    /** Body with (composer, changed). */
    @Override
    public Object invoke(Object composer, Object changed) {
        G.o_2 current = (G.o_2) composer;
        current.P(a);
        Object result = ((kotlin.jvm.functions.Function2) c).invoke(composer, changed);
        current.q(false);
        return result;
    }

    /** Body with (scope, composer, changed). */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        G.o_2 current = (G.o_2) composer;
        current.P(a);
        Object result = ((kotlin.jvm.functions.Function3) c).invoke(scope, composer, changed);
        current.q(false);
        return result;
    }
}
