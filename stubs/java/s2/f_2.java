// Stand-in for Kotlin's Function3 under its R8 name s2.f_2 (invoke renamed d()).
package s2;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object d(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return d(first, second, third);
    }
}
