// Stand-in for kotlinx's distinctUntilChanged collector: passes a value on unless it is equivalent to the last one passed.
package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

public final class ForwardingCollector implements Collector {

    private static final Object NOTHING = new Object();

    private final ObjectRef previous;
    private final Collector collector;
    private final FlowOperator operator;

    public ForwardingCollector(ObjectRef previous, Collector collector, FlowOperator operator) {
        this.previous = previous;
        this.collector = collector;
        this.operator = operator;
        previous.element = NOTHING;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (previous.element != NOTHING && operator.areEquivalent(previous.element, value)) {
            return Unit.INSTANCE;
        }
        previous.element = value;
        return collector.emit(value, continuation);
    }
}
