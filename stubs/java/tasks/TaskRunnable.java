// Stand-in for AndroidX core's CallbackWithHandler success runnable (R8's merged runnable, variant 3): hands the
// typeface to the font callback.
package tasks;

import android.graphics.Typeface;

import app.compat.CompatWrapper;

public final class TaskRunnable implements Runnable {

    public final CompatWrapper callback;
    public final int variant;
    public final Object value;

    public TaskRunnable(CompatWrapper callback, int variant, Object value) {
        this.callback = callback;
        this.variant = variant;
        this.value = value;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved((Typeface) value);
    }
}
