// Stand-in for Compose's ComposableLambda as a 3-argument body (scope, composer, changed) (readable name; O.b_2 implements it).
package lambdas;

public interface ComposableBlock extends s2.f_2 {
}
