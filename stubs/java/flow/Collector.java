// Stand-in for kotlinx's FlowCollector (a kotlinx FlowCollector, like F2.f_2): emit returns COROUTINE_SUSPENDED when it
// suspends.
package flow;

import kotlin.coroutines.Continuation;

public interface Collector extends kotlinx.coroutines.flow.FlowCollector<Object> {

    @Override
    Object emit(Object value, Continuation continuation);
}
