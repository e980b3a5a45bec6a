// Stand-in for AndroidX ComponentActivity's back fallback lambda: variant 1 runs the activity's own back handling.
package components;

import com.torriza.adzan.MainActivity;

public final class ActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int variant;

    public ActivityRunnable(MainActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public void run() {
        if (this.variant == 1) {
            this.activity.onBackPressedFallback();
        }
    }
}
