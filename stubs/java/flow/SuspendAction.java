// Stand-in for kotlinx's Flow: collecting returns COROUTINE_SUSPENDED when it suspends.
package flow;

import kotlin.coroutines.Continuation;

public interface SuspendAction {

    Object runSuspending(Collector collector, Continuation continuation);
}
