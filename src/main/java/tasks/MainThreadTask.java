/*
 * Bundles an activity, a variant and a BackDispatcher into a Runnable so the work can be queued
 * onto the main thread.
 */
package tasks;

import androidx.lifecycle.q_2;

import com.torriza.adzan.MainActivity;

import components.BackDispatcher;

/**
 * Work posted to the main thread for the activity. Variant 2 adds the back dispatcher's lifecycle observer, which
 * must be added on the main thread.
 */
public final class MainThreadTask implements Runnable {
    public final MainActivity activity;
    /**
     * Only the value 2 is acted on; for any other value run does nothing.
     */
    public final int variant;
    public final BackDispatcher dispatcher;

    public MainThreadTask(MainActivity activity, int variant, BackDispatcher dispatcher) {
        this.activity = activity;
        this.variant = variant;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        if (this.variant == 2) {
            this.activity.e.a(new q_2(this.dispatcher, 1, this.activity));
        }
    }
}
