// Stand-in for Compose's ComposableLambda (readable name; O.b_2 implements it).
package lambdas;

public interface ComposableBlock extends s2.e_2, s2.f_2 {
}
