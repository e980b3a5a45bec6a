// Stand-in for the observer AndroidX's ComponentActivity adds for its back dispatcher (R8 name androidx.lifecycle.q_2):
// variant 1, on ON_CREATE, hands the activity's OnBackInvokedDispatcher (API 33) to the back dispatcher.
package androidx.lifecycle;

import android.app.Activity;

import components.BackDispatcher;

public final class q_2 implements LifecycleEventObserver {
    public final BackDispatcher dispatcher;
    public final int variant;
    public final Activity activity;

    public q_2(BackDispatcher dispatcher, int variant, Activity activity) {
        this.dispatcher = dispatcher;
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(B_2 lifecycle, int event) {
        if (this.variant == 1 && event == B_2.ON_CREATE) {
            this.dispatcher.setInvoker(this.activity.getOnBackInvokedDispatcher());
        }
    }
}
