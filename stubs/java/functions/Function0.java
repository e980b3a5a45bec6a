// Stand-in for Kotlin's Function0 under a readable name (same thing as functions.Action and s2.a_2).
package functions;

public interface Function0 extends Action {
}
