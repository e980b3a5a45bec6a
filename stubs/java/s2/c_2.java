// Stand-in for Kotlin's Function1 under its R8 name s2.c_2 (invoke renamed g()).
package s2;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
