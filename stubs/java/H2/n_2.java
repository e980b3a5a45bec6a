// Stand-in for kotlinx's MainDispatcherLoader (R8 name H2.n_2); a is Dispatchers.Main.
package H2;

import android.os.Looper;

import dispatching.DispatcherContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class n_2 {
    public static final DispatcherContext a = load();

    private n_2() {
    }

    private static DispatcherContext load() {
        MainCoroutineDispatcher main = Dispatchers.getMain();
        return main instanceof DispatcherContext ? (DispatcherContext) main : new DispatcherContext(Looper.getMainLooper());
    }
}
