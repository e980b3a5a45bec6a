// Stand-in for AndroidX's LifecycleEventObserver: told of each lifecycle event (B_2's ON_* numbers).
package androidx.lifecycle;

public interface LifecycleEventObserver {
    void onStateChanged(B_2 lifecycle, int event);
}
