// Stand-in for Compose runtime top-level functions (R8 name G.q_2): mutableStateOf, Updater.set, LaunchedEffect,
// collectAsState.
package G;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class q_2 {
    private q_2() {
    }

    /** mutableStateOf(value). */
    public static Z_2 E(Object value) {
        return new SnapshotState(value);
    }

    /** Updater.set: applies value to the current node through setter. */
    public static void L(o_2 composer, Object value, k0.d_2 setter) {
        // Compose's Updater.set applies only while inserting or when the value differs from the
        // remembered one; this stub passes every value straight to composer.apply.
        composer.apply(value, setter);
    }

    /** LaunchedEffect(key, block). */
    public static void d(o_2 composer, Object key, Function2 block) {
        composer.effect(key, block);
    }

    /** collectAsState: a state that follows the flow while this call stays in the composition. */
    public static Z_2 collectAsState(StateFlow flow, o_2 composer) {
        composer.P(-1439883919);
        Object remembered = composer.F();
        if (remembered == k_2.a) {
            remembered = E(flow.getValue());
            composer.a0(remembered);
        }
        Z_2 state = (Z_2) remembered;
        composer.effect(flow, (scope, continuation) -> flow.collect((value, emitted) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) continuation));
        composer.q(false);
        return state;
    }
}
