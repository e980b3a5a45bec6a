// Stand-in for kotlinx's MainDispatcherLoader under a readable name (same as H2.n_2); dispatcher is Dispatchers.Main.
package scopes;

import dispatching.DispatcherContext;

public final class Schedulers {
    public static final DispatcherContext dispatcher = H2.n_2.a;

    private Schedulers() {
    }
}
