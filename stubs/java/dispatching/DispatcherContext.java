// Stand-in for kotlinx-coroutines-android's main-thread dispatcher (HandlerContext, what Dispatchers.Main is on
// Android) under a readable name: runs blocks on the main Looper; j is the immediate twin, which runs a block at
// once when already on the main thread.
package dispatching;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherContext extends MainCoroutineDispatcher {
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
    public String toString() {
        return invokeImmediately ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
