// Stand-in for kotlinx's DefaultScheduler (R8 name J2.e_2), the type of Dispatchers.Default (see scheduling.MainDispatcher).
package J2;

public final class e_2 extends scheduling.MainDispatcher {
    public e_2() {
    }
}
