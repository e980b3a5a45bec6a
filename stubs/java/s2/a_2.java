// Stand-in for Kotlin's Function0 under its R8 name s2.a_2 (invoke renamed a()).
package s2;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
