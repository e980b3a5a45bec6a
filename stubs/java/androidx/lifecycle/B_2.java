// Stand-in for AndroidX's LifecycleRegistry (R8 name androidx.lifecycle.B_2): the activity's last lifecycle event,
// its observers, and in `a` the lifecycle's coroutine scope once one is made.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class B_2 {
    public static final int INITIALIZED = -1;
    public static final int ON_CREATE = 0;
    public static final int ON_START = 1;
    public static final int ON_RESUME = 2;
    public static final int ON_PAUSE = 3;
    public static final int ON_STOP = 4;
    public static final int ON_DESTROY = 5;

    public final AtomicReference a = new AtomicReference();
    public volatile int state = INITIALIZED;
    private final List<LifecycleEventObserver> observers = new CopyOnWriteArrayList<>();

    /** Adds an observer; one added after ON_CREATE and before ON_DESTROY is told ON_CREATE at once. */
    public final void a(LifecycleEventObserver observer) {
        this.observers.add(observer);
        int current = this.state;
        // Only ON_CREATE is replayed, unlike AndroidX, which also replays ON_START and ON_RESUME
        // when the lifecycle has reached them.
        if (current >= ON_CREATE && current < ON_DESTROY) {
            observer.onStateChanged(this, ON_CREATE);
        }
    }

    public final void removeObserver(LifecycleEventObserver observer) {
        this.observers.remove(observer);
    }

    public final void handleEvent(int event) {
        this.state = event;
        for (LifecycleEventObserver observer : this.observers) {
            observer.onStateChanged(this, event);
        }
    }
}
