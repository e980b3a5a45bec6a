// Stand-in for Kotlin's Function0 under a readable name; a kind of s2.a_2. Implement invoke() or a().
package functions;

public interface Action extends s2.a_2 {
    @Override
    default Object a() {
        return invoke();
    }
}
