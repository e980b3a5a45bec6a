// Stand-in for Kotlin's Function1 under a readable name (same thing as functions.ValueCallback and s2.c_2).
package functions;

public interface Callback extends ValueCallback {
}
