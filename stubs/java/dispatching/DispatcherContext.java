// Stand-in for kotlinx-coroutines-android's main-thread dispatcher (HandlerContext, what Dispatchers.Main is on
// Android) under a readable name: runs blocks on the main Looper; j is the immediate twin, which runs a block at
// once when already on the main thread. Like HandlerContext it is a Delay: delays on it are the Looper's delayed
// messages.
package dispatching;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherContext extends MainCoroutineDispatcher implements Delay {
    /** The longest delay handed to the Handler (longer ones would overflow its uptime). */
    private static final long MAX_DELAY = Long.MAX_VALUE / 2;
    public final DispatcherContext j;
    private final Handler handler;
    private final boolean invokeImmediately;

    public DispatcherContext(Looper looper) {
        this.handler = new Handler(looper);
        this.invokeImmediately = false;
        this.j = new DispatcherContext(handler);
    }

    private DispatcherContext(Handler handler) {
        this.handler = handler;
        this.invokeImmediately = true;
        this.j = this;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return j;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        Runnable resume = () -> continuation.resumeUndispatched(this, Unit.INSTANCE);
        handler.postDelayed(resume, Math.min(timeMillis, MAX_DELAY));
        continuation.invokeOnCancellation(cause -> {
            handler.removeCallbacks(resume);
            return Unit.INSTANCE;
        });
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        handler.postDelayed(block, Math.min(timeMillis, MAX_DELAY));
        return () -> handler.removeCallbacks(block);
    }

    @Override
    public Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }

    @Override
    public String toString() {
        return invokeImmediately ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
