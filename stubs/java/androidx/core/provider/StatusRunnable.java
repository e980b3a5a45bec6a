// Stand-in for AndroidX core's CallbackWithHandler failure runnable: reports the status to the font callback.
package androidx.core.provider;

import app.compat.CompatWrapper;

public final class StatusRunnable implements Runnable {

    public final CompatWrapper callback;
    public final int status;

    public StatusRunnable(CompatWrapper callback, int status) {
        this.callback = callback;
        this.status = status;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(status);
    }
}
