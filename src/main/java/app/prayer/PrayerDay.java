/*
 * Immutable record of one day's prayer slots for a city, identified by city code, city name and
 * date. Equality compares all four fields, including the slot list.
 */
package app.prayer;

import java.time.LocalDate;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Satu hari slot waktu salat + info kota.
 */
public final class PrayerDay {
    public final String cityCode;
    public final String cityName;
    public final LocalDate date;
    /**
     * Kept by reference as given. Equality uses List.equals, so two days holding the same slots in
     * a different order are unequal.
     */
    public final List<PrayerSlot> slots;

    public PrayerDay(String cityCode, String cityName, LocalDate date, List<PrayerSlot> slots) {
        // cityCode, cityName and slots throw on null; date is not checked here.
        Intrinsics.checkNotNullParameter(cityCode, "cityCode");
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        Intrinsics.checkNotNullParameter(slots, "slots");
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.date = date;
        this.slots = slots;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PrayerDay)) return false;
        PrayerDay other = (PrayerDay) o;
        return Intrinsics.areEqual(cityCode, other.cityCode)
            && Intrinsics.areEqual(cityName, other.cityName)
            && date.equals(other.date)
            && Intrinsics.areEqual(slots, other.slots);
    }

    @Override
    public int hashCode() {
        int result = cityCode.hashCode();
        result = 31 * result + cityName.hashCode();
        result = 31 * result + date.hashCode();
        result = 31 * result + slots.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PrayerDay(cityCode=" + cityCode + ", cityName=" + cityName + ", date=" + date + ", slots=" + slots + ")";
    }
}
