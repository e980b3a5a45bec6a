// Stand-in for Kotlin's Function2 under its R8 name s2.e_2 (invoke renamed f()).
package s2;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
