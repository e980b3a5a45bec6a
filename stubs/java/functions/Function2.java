// Stand-in for Kotlin's Function2 under a readable name; a kind of s2.e_2. Implement invoke(x, y) or f(x, y).
package functions;

public interface Function2 extends s2.e_2 {
    @Override
    default Object f(Object first, Object second) {
        return invoke(first, second);
    }
}
