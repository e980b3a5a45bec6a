// Stand-in for kotlinx's scope/job/launch helpers under a readable name: SupervisorJob(), CoroutineScope(context),
// launch$default (same as C2.A_2.q) and CoroutineScope.cancel.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import scopes.TaskScope;

public final class Coroutines {
    private Coroutines() {
    }

    public static JobHandle createJob() {
        return new C2.p0_2(null);
    }

    public static TaskScope createScope(CoroutineContext context) {
        CoroutineContext scopeContext = CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
        return () -> scopeContext;
    }

    public static Job launchIn$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return C2.A_2.q(scope, context, block, mask);
    }

    public static void cancelScope(CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
