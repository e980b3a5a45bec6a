// Stand-in for AndroidX's OnBackPressedDispatcher: a back press runs the fallback (the activity's own back handling);
// on API 33 it keeps the platform's OnBackInvokedDispatcher it is handed.
package components;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcher {
    public final Runnable fallback;
    public OnBackInvokedDispatcher invoker;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public final void setInvoker(OnBackInvokedDispatcher invoker) {
        this.invoker = invoker;
    }

    /**
     * Always runs the fallback; AndroidX first tries enabled callbacks.
     */
    public final void onBackPressed() {
        this.fallback.run();
    }
}
