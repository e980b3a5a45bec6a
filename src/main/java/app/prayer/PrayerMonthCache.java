/*
 * Value object holding one month of PrayerDay entries for a city code, with equals, hashCode and
 * toString over all three fields in declaration order.
 */
package app.prayer;

import java.time.YearMonth;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PrayerMonthCache {
    public final String cityCode;
    public final YearMonth month;
    public final List<PrayerDay> days;

    public PrayerMonthCache(String cityCode, YearMonth yearMonth, List<PrayerDay> list) {
        // Only cityCode is null-checked; month and days are stored as given.
        Intrinsics.checkNotNullParameter(cityCode, "cityCode");
        this.cityCode = cityCode;
        this.month = yearMonth;
        this.days = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrayerMonthCache)) {
            return false;
        }
        PrayerMonthCache prayerMonthCache = (PrayerMonthCache) obj;
        return Intrinsics.areEqual(this.cityCode, prayerMonthCache.cityCode) && Intrinsics.areEqual(this.month, prayerMonthCache.month) && Intrinsics.areEqual(this.days, prayerMonthCache.days);
    }

    public final int hashCode() {
        // Folds cityCode, month and days with the usual 31 multiplier; unlike equals, it
        // dereferences every field, so month and days must be non-null here.
        return this.days.hashCode() + ((this.month.hashCode() + (this.cityCode.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "PrayerMonthCache(cityCode=" + this.cityCode + ", month=" + this.month + ", days=" + this.days + ")";
    }
}
