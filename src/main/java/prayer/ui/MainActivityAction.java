/*
 * No-argument action tied to one MainActivity. Kinds 0 and 2 call viewModel().refresh(), and kind
 * 1 and every other value call requestLocation(). Kind is final, so an instance repeats the same
 * action on every call, and each call returns Unit.INSTANCE.
 */
package prayer.ui;

import com.torriza.adzan.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityAction implements Function0 {
    public final MainActivity activity;
    /**
     * Any value other than 0, 1 or 2, including negatives, falls to the default branch and calls
     * requestLocation().
     */
    public final int kind;

    public MainActivityAction(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    int requestCode = MainActivity.REQUEST_CODE;
                    mainActivity.viewModel().refresh();
                    return unit;
                }
            case 1:
                {
                    int requestCode = MainActivity.REQUEST_CODE;
                    mainActivity.requestLocation();
                    return unit;
                }
            case 2:
                {
                    int requestCode = MainActivity.REQUEST_CODE;
                    mainActivity.viewModel().refresh();
                    return unit;
                }
            default:
                {
                    int requestCode = MainActivity.REQUEST_CODE;
                    mainActivity.requestLocation();
                    return unit;
                }
        }
    }
}
