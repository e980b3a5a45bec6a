// Stand-in for kotlinx-coroutines-android's main-thread dispatcher under a readable name: a thin alias that hands on
// to the real main dispatcher (Dispatchers.getMain(), kotlinx-coroutines-android's HandlerContext on the main
// Looper); j is its immediate twin. Delays go to the real dispatcher's Delay, the Looper's delayed messages.
package dispatching;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherContext extends MainCoroutineDispatcher implements Delay {
    public final MainCoroutineDispatcher j;
    private final MainCoroutineDispatcher main;

    public DispatcherContext(MainCoroutineDispatcher main) {
        this.main = main;
        this.j = main.getImmediate();
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return j;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return main.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        main.dispatch(context, block);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        ((Delay) main).scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return ((Delay) main).invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }

    @Override
    public String toString() {
        return main.toString();
    }
}
