// Stand-in for AndroidX's LifecycleCoroutineScopeImpl.register block (R8 name androidx.lifecycle.t_2): on the main
// thread, makes the scope observe its lifecycle, or cancels it when the lifecycle is already destroyed.
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class t_2(val scope: u_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        if (scope.lifecycle.state == B_2.ON_DESTROY) {
            scope.context.cancel()
        } else {
            scope.lifecycle.a(scope)
        }
    }
}
