// Stand-in for Kotlin's Function1 under a readable name (same thing as functions.Callback and s2.c_2).
package functions;

public interface Function1 extends Callback {
}
