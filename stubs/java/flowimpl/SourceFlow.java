// Stand-in for kotlinx's flowOf(...): emits the given values in order, resuming after a collector suspends.
package flowimpl;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import flow.Collector;
import flow.SuspendAction;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public final class SourceFlow implements SuspendAction {

    private final List<?> values;

    public SourceFlow(List<?> values) {
        this.values = values;
    }

    @Override
    public Object runSuspending(Collector collector, Continuation continuation) {
        // Values go straight to the collector here, while kotlinx's flow builder wraps it in a
        // SafeCollector that checks each emit keeps the coroutine context.
        return new Emission(values.iterator(), collector, continuation).emitRemaining();
    }

    // The continuation each emit gets: when an emit suspends, its resumption goes on with the next value.
    private static final class Emission implements Continuation {

        private final Iterator<?> iterator;
        private final Collector collector;
        private final Continuation completion;

        Emission(Iterator<?> iterator, Collector collector, Continuation completion) {
            this.iterator = iterator;
            this.collector = collector;
            this.completion = completion;
        }

        Object emitRemaining() {
            while (iterator.hasNext()) {
                Object result = collector.emit(iterator.next(), this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            Object outcome;
            try {
                ResultKt.throwOnFailure(result);
                outcome = emitRemaining();
            } catch (Throwable error) {
                outcome = ResultKt.createFailure(error);
            }
            if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                completion.resumeWith(outcome);
            }
        }
    }
}
