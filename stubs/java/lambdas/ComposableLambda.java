// Stand-in for Compose's ComposableLambda as a 2-argument body (composer, changed) (readable name; O.b_2 implements it).
package lambdas;

public interface ComposableLambda extends s2.e_2 {
}
