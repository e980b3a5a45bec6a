// Stand-in for Kotlin's Function3 under a readable name (same thing as functions.TriFunction and s2.f_2).
package functions;

public interface Function3 extends TriFunction {
}
