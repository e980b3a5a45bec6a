// Stand-in for Kotlin's Function3 under a readable name; a kind of s2.f_2. Implement invoke(x, y, z) or d(x, y, z).
package functions;

public interface TriFunction extends s2.f_2 {
    @Override
    default Object d(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
