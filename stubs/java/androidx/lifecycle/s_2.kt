// Stand-in for AndroidX's LifecycleCoroutineScope.launchWhen* block (R8 name androidx.lifecycle.s_2): runs the given
// suspend block (a compiled suspend lambda) in the lifecycle's scope.
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class s_2(val scope: u_2, val block: Any, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val function = block as Function2<Any?, Any?, Any?>
        // Runs at once; AndroidX's launchWhen* waits for the lifecycle state.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> function.invoke(receiver, continuation) }
    }
}
