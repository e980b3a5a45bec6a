// Stand-in for Compose runtime top-level functions under readable names (mutableStateOf, collectAsState,
// updateChangedFlags); each hands on to the R8-named one in G.q_2.
package compose;

public final class ComposeRuntime {

    private ComposeRuntime() {
    }

    public static MutableState mutableStateOf(Object value) {
        return G.q_2.E(value);
    }

    /** A state that follows the flow's value, kept in the caller's slot. */
    public static MutableState collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return G.q_2.collectAsState(flow, composer);
    }

    /**
     * Flags a restarted call passes on. This composer never skips (G.o_2.x() is false), so the caller's flags are
     * handed on as they are.
     */
    public static int updateChangedFlags(int flags) {
        // Compose rewrites the per-parameter bits here; this stub returns the value unchanged.
        return flags;
    }
}
