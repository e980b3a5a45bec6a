// Stand-in for kotlinx's MainDispatcherLoader (R8 name H2.n_2); a is Dispatchers.Main.
package H2;

import dispatching.DispatcherContext;
import kotlinx.coroutines.Dispatchers;

public final class n_2 {
    public static final DispatcherContext a = new DispatcherContext(Dispatchers.getMain());

    private n_2() {
    }
}
