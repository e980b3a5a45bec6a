// Stand-in for kotlinx's FlowCollector: emit returns COROUTINE_SUSPENDED when it suspends.
package flow;

import kotlin.coroutines.Continuation;

public interface Collector {

    Object emit(Object value, Continuation continuation);
}
