/*
 * Wraps a Kotlin Function0 in a Thread named WidgetRefresher; start() runs the task once on that
 * thread and discards its return value.
 */
package worker;

import kotlin.jvm.functions.Function0;

/**
 * Runs a widget refresh task on its own thread, off the receiver's main thread.
 */
public final class WidgetRefresher extends Thread {
    public final Function0 task;

    public WidgetRefresher(Function0 task) {
        super("WidgetRefresher");
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.invoke();
    }
}
