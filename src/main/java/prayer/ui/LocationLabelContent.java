/*
 * Two-argument content block that emits one fixed text label chosen by kind. Kind 0 emits a plain
 * label whose size comes from v2.a_2.z(13). Any other kind emits the GPS label with a fixed color,
 * weight x0.z_2.l and PrayerScreens.fallbackFontFamily. Both branches fall through to return
 * Unit.INSTANCE.
 */
package prayer.ui;

import E.J0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LocationLabelContent implements Function2 {
    public final int kind;

    public LocationLabelContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    G.o_2 composer = (G.o_2) obj;
                    // The flags are masked with 3 here, not 17. With a value of 2 and composer.x()
                    // true, only composer.K() runs; values 0, 1 or 3 emit the label.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        J0_2.b("Cari kota...", null, 0L, v2.a_2.z(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 3078, 0, 131062);
                    }
                    break;
                }
            default:
                {
                    G.o_2 composer = (G.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        x0.r_2 labelFont = PrayerScreens.fallbackFontFamily;
                        x0.z_2 labelWeight = x0.z_2.l;
                        J0_2.b("📍 Deteksi Otomatis (GPS)", null, Y.l_2.c(4291895101L), 0L, labelWeight, labelFont, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 1769862, 0, 130970);
                    }
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * These two singletons are the ones HomeComposables wraps as cityLabelLambda and
     * gpsLabelLambda.
     */
    public static final LocationLabelContent cityHintInstance = new LocationLabelContent(0);
    public static final LocationLabelContent gpsHintInstance = new LocationLabelContent(1);
}
