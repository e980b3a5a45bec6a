// Stand-in for Compose's composable lambda as a 3-argument function (readable name; O.b_2 implements it).
package lambda;

public interface ContentLambda extends s2.f_2 {
}
