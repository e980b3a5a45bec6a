/*
 * Immutable value holding display state: city name and code, date and schedule labels, the next
 * prayer, the current, today's and tomorrow's PrayerDay, a status line, and syncing and Ramadan
 * flags. The second constructor substitutes defaults chosen by bits in a mask, and copy builds a
 * new instance that changes only the status text and the syncing flag. equals, hashCode and
 * toString cover all thirteen fields.
 */
package app.prayer;

import app.compat.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PrayerUiState {
    public final String cityName;
    public final String cityCode;
    public final String todayLabel;
    public final String hijriLabel;
    public final String scheduleLabel;
    /**
     * These four object fields, like ramadanDay, are not null-checked and may be null; equals
     * treats null as a value and hashCode counts it as 0.
     */
    public final NextPrayer nextPrayer;
    public final PrayerDay currentDay;
    public final PrayerDay todayDay;
    public final PrayerDay tomorrowDay;
    public final String statusText;
    public final boolean isSyncing;
    public final boolean isRamadan;
    public final String ramadanDay;

    /**
     * Null-checks only cityName, cityCode, todayLabel, hijriLabel, scheduleLabel and statusText,
     * so passing null for any of those six throws here.
     */
    public PrayerUiState(String cityName, String cityCode, String todayLabel, String hijriLabel, String scheduleLabel, NextPrayer nextPrayer, PrayerDay currentDay, PrayerDay todayDay, PrayerDay tomorrowDay, String statusText, boolean isSyncing, boolean isRamadan, String ramadanDay) {
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        Intrinsics.checkNotNullParameter(cityCode, "cityCode");
        Intrinsics.checkNotNullParameter(todayLabel, "todayLabel");
        Intrinsics.checkNotNullParameter(hijriLabel, "hijriLabel");
        Intrinsics.checkNotNullParameter(scheduleLabel, "scheduleLabel");
        Intrinsics.checkNotNullParameter(statusText, "statusText");
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.todayLabel = todayLabel;
        this.hijriLabel = hijriLabel;
        this.scheduleLabel = scheduleLabel;
        this.nextPrayer = nextPrayer;
        this.currentDay = currentDay;
        this.todayDay = todayDay;
        this.tomorrowDay = tomorrowDay;
        this.statusText = statusText;
        this.isSyncing = isSyncing;
        this.isRamadan = isRamadan;
        this.ramadanDay = ramadanDay;
    }

    // Each set bit in defaults replaces the matching argument with its default value
    public PrayerUiState(String cityName, String cityCode, String todayLabel, String hijriLabel, String scheduleLabel, NextPrayer nextPrayer, PrayerDay currentDay, PrayerDay todayDay, PrayerDay tomorrowDay, String statusText, boolean isRamadan, String ramadanDay, int defaults) {
        // Bits follow parameter order: 1 sets cityName to "Jakarta", 2 cityCode to "jkt", 4 and 8
        // the two date labels to empty, 0x10 scheduleLabel to its default text, 0x20 through 0x100
        // the four object fields to null, 0x200 statusText to a loading message, 0x800 isRamadan
        // to false and 0x1000 ramadanDay to null. Bit 0x400 is not read and isSyncing is always
        // false. Example: defaults 0x203 keeps the given labels and days but yields "Jakarta",
        // "jkt" and the loading status.
        this((defaults & 1) != 0 ? "Jakarta" : cityName, (defaults & 2) != 0 ? "jkt" : cityCode, (defaults & 4) != 0 ? "" : todayLabel,
                (defaults & 8) != 0 ? "" : hijriLabel, (defaults & 0x10) != 0 ? "Jadwal Hari Ini" : scheduleLabel, (defaults & 0x20) != 0 ? null : nextPrayer,
                (defaults & 0x40) != 0 ? null : currentDay, (defaults & 0x80) != 0 ? null : todayDay, (defaults & 0x100) != 0 ? null : tomorrowDay,
                (defaults & 0x200) != 0 ? "Memuat jadwal..." : statusText, false, (defaults & 0x800) != 0 ? false : isRamadan,
                (defaults & 0x1000) != 0 ? null : ramadanDay);
    }

    /**
     * Keeps every field of prayerUiState except statusText and isSyncing. isSyncing always comes
     * from the argument; statusText does too unless bit 512 is set. Example: copy(s, anyText,
     * true, 512) returns s with only isSyncing changed to true.
     */
    public static PrayerUiState copy(PrayerUiState prayerUiState, String statusText, boolean isSyncing, int defaults) {
        String cityName = prayerUiState.cityName;
        String cityCode = prayerUiState.cityCode;
        String todayLabel = prayerUiState.todayLabel;
        String hijriLabel = prayerUiState.hijriLabel;
        String scheduleLabel = prayerUiState.scheduleLabel;
        NextPrayer nextPrayer = prayerUiState.nextPrayer;
        PrayerDay currentDay = prayerUiState.currentDay;
        PrayerDay todayDay = prayerUiState.todayDay;
        PrayerDay tomorrowDay = prayerUiState.tomorrowDay;
        // Bit 512 is 0x200, the same bit that selects statusText in the defaults constructor.
        if ((defaults & 512) != 0) {
            statusText = prayerUiState.statusText;
        }
        String newStatusText = statusText;
        boolean newIsSyncing = isSyncing;
        boolean isRamadan = prayerUiState.isRamadan;
        String ramadanDay = prayerUiState.ramadanDay;
        prayerUiState.getClass();
        // These rechecks pass whenever prayerUiState came from a constructor, since those fields
        // were checked there; only statusText can fail, when bit 512 is clear and null is passed.
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        Intrinsics.checkNotNullParameter(cityCode, "cityCode");
        Intrinsics.checkNotNullParameter(todayLabel, "todayLabel");
        Intrinsics.checkNotNullParameter(hijriLabel, "hijriLabel");
        Intrinsics.checkNotNullParameter(scheduleLabel, "scheduleLabel");
        Intrinsics.checkNotNullParameter(newStatusText, "statusText");
        return new PrayerUiState(cityName, cityCode, todayLabel, hijriLabel, scheduleLabel, nextPrayer, currentDay, todayDay, tomorrowDay, newStatusText, newIsSyncing, isRamadan, ramadanDay);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrayerUiState)) {
            return false;
        }
        PrayerUiState prayerUiState = (PrayerUiState) obj;
        return Intrinsics.areEqual(this.cityName, prayerUiState.cityName) && Intrinsics.areEqual(this.cityCode, prayerUiState.cityCode) && Intrinsics.areEqual(this.todayLabel, prayerUiState.todayLabel) && Intrinsics.areEqual(this.hijriLabel, prayerUiState.hijriLabel) && Intrinsics.areEqual(this.scheduleLabel, prayerUiState.scheduleLabel) && Intrinsics.areEqual(this.nextPrayer, prayerUiState.nextPrayer) && Intrinsics.areEqual(this.currentDay, prayerUiState.currentDay) && Intrinsics.areEqual(this.todayDay, prayerUiState.todayDay) && Intrinsics.areEqual(this.tomorrowDay, prayerUiState.tomorrowDay) && Intrinsics.areEqual(this.statusText, prayerUiState.statusText) && this.isSyncing == prayerUiState.isSyncing && this.isRamadan == prayerUiState.isRamadan && Intrinsics.areEqual(this.ramadanDay, prayerUiState.ramadanDay);
    }

    public final int hashCode() {
        // Nests the five label strings with multiplier 31, cityName innermost, then appends each
        // nullable object field, using 0 for null.
        int hash = (this.scheduleLabel.hashCode() + ((this.hijriLabel.hashCode() + ((this.todayLabel.hashCode() + ((this.cityCode.hashCode() + (this.cityName.hashCode() * 31)) * 31)) * 31)) * 31)) * 31;
        hash = (hash + (this.nextPrayer == null ? 0 : this.nextPrayer.hashCode())) * 31;
        hash = (hash + (this.currentDay == null ? 0 : this.currentDay.hashCode())) * 31;
        hash = (hash + (this.todayDay == null ? 0 : this.todayDay.hashCode())) * 31;
        hash = (hash + (this.tomorrowDay == null ? 0 : this.tomorrowDay.hashCode())) * 31;
        // statusText is added next, then both booleans through HashUtils.hashBoolean with
        // multiplier 31, isSyncing before isRamadan; ramadanDay, 0 if null, comes last without a
        // further multiply.
        int combined = HashUtils.hashBoolean(HashUtils.hashBoolean((this.statusText.hashCode() + hash) * 31, 31, this.isSyncing), 31, this.isRamadan);
        String ramadanDay = this.ramadanDay;
        return combined + (ramadanDay == null ? 0 : ramadanDay.hashCode());
    }

    public final String toString() {
        return "PrayerUiState(cityName=" + this.cityName + ", cityCode=" + this.cityCode + ", todayLabel=" + this.todayLabel + ", hijriLabel=" + this.hijriLabel + ", scheduleLabel=" + this.scheduleLabel + ", nextPrayer=" + this.nextPrayer + ", currentDay=" + this.currentDay + ", todayDay=" + this.todayDay + ", tomorrowDay=" + this.tomorrowDay + ", statusText=" + this.statusText + ", isSyncing=" + this.isSyncing + ", isRamadan=" + this.isRamadan + ", ramadanDay=" + this.ramadanDay + ")";
    }
}
