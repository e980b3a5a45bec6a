// Stand-in for kotlinx's Dispatchers under a readable name (same as C2.G_2): main is its Default field,
// io is Dispatchers.IO.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import scheduling.MainDispatcher;

public final class Threads {
    public static final MainDispatcher main = C2.G_2.a;
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private Threads() {
    }
}
