package app.prayer;

import java.time.LocalDate;
import java.util.List;

/**
 * Satu hari slot waktu salat + info kota.
 */
public final class PrayerDay {
    public final String cityCode;
    public final String cityName;
    public final LocalDate date;
    public final List<PrayerSlot> slots;

    /**
     * date is stored unchecked, but equals and hashCode call methods on it, so it must be
     * non-null. slots also takes part in equality, so same city and date is not enough.
     */
    public PrayerDay(String cityCode, String cityName, LocalDate date, List<PrayerSlot> slots) {
        t2.h_2.e(cityCode, "cityCode");
        t2.h_2.e(cityName, "cityName");
        t2.h_2.e(slots, "slots");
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
        return t2.h_2.a(cityCode, other.cityCode)
            && t2.h_2.a(cityName, other.cityName)
            && date.equals(other.date)
            && t2.h_2.a(slots, other.slots);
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
