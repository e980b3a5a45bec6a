// Stand-in for AndroidX's LifecycleCoroutineScopeImpl (R8 name androidx.lifecycle.u_2): a coroutine scope
// cancelled when its lifecycle is destroyed.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class u_2 implements CoroutineScope, LifecycleEventObserver {
    public final B_2 lifecycle;
    public final CoroutineContext context;

    public u_2(B_2 lifecycle, CoroutineContext context) {
        this.lifecycle = lifecycle;
        this.context = context;
        if (lifecycle.state == B_2.ON_DESTROY) {
            JobKt.cancel(context, null);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public void onStateChanged(B_2 lifecycle, int event) {
        // Tests the event passed, where AndroidX tests its lifecycle's current state.
        if (event == B_2.ON_DESTROY) {
            lifecycle.removeObserver(this);
            JobKt.cancel(this.context, null);
        }
    }
}
