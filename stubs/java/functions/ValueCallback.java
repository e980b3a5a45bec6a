// Stand-in for Kotlin's Function1 under a readable name; a kind of s2.c_2. Implement invoke(x) or g(x).
package functions;

public interface ValueCallback extends s2.c_2 {
    @Override
    default Object g(Object value) {
        return invoke(value);
    }
}
