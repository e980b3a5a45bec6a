/*
 * Single-argument callback whose action is fixed by kind. Kinds 0 and 1 both cast the argument to
 * CityEntry and pass it, with the owning MainActivity, to that activity's viewModel().selectCity.
 * Every other kind casts the argument to String and stores it in the Z_2 held as target. Every
 * branch returns Unit.INSTANCE.
 */
package prayer.ui;

import G.Z_2;

import com.torriza.adzan.MainActivity;

import app.prayer.CityEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements Function1 {
    /**
     * Holds a MainActivity for kinds 0 and 1 and a Z_2 for other kinds. If kind and target do not
     * match, invoke fails with ClassCastException.
     */
    public final Object target;
    public final int kind;

    public ActivityResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    CityEntry city = (CityEntry) obj;
                    int requestCode = MainActivity.REQUEST_CODE;
                    MainActivity activity = (MainActivity) target;
                    activity.viewModel().selectCity(activity, city);
                    return unit;
                }
            case 1:
                {
                    CityEntry city = (CityEntry) obj;
                    int requestCode = MainActivity.REQUEST_CODE;
                    MainActivity activity = (MainActivity) target;
                    activity.viewModel().selectCity(activity, city);
                    return unit;
                }
            default:
                {
                    String text = (String) obj;
                    // A null string throws here, before the holder's value is changed.
                    Intrinsics.checkNotNullParameter(text, "it");
                    x0.r_2 primaryFont = PrayerScreens.primaryFontFamily;
                    ((Z_2) target).setValue(text);
                    return unit;
                }
        }
    }
}
