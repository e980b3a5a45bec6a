// Stand-in for kotlinx's SafeCollector (R8 name G2.s_2): hands values on to the collector while the flow emits
// from the collector's own coroutine (else the flow invariant is violated); o() releases it, after which it
// refuses further values.
package G2

import F2.f_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlin.coroutines.CoroutineContext

class s_2(private val collector: f_2, private val collectContext: CoroutineContext) : f_2 {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow emitted a value after its collection ended" }
        // Only the Job is compared here, whereas kotlinx also requires every other element of the
        // emitting context to match the collector's.
        check(currentCoroutineContext()[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is not allowed"
        }
        collector.emit(value)
    }

    fun o() {
        released = true
    }
}
