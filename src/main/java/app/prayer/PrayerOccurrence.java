/*
 * Ties a Prayer to a full date and time; PrayerUtilsKt builds these from a PrayerDay's slots,
 * sorts them and scans them to find the prayer just passed and the next one.
 */
package app.prayer;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class PrayerOccurrence {
    public final Prayer prayer;
    public final LocalDateTime dateTime;

    public PrayerOccurrence(Prayer prayer, LocalDateTime localDateTime) {
        Intrinsics.checkNotNullParameter(prayer, "prayer");
        this.prayer = prayer;
        this.dateTime = localDateTime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrayerOccurrence)) {
            return false;
        }
        PrayerOccurrence prayerOccurrence = (PrayerOccurrence) obj;
        // Enum constants are singletons, so == compares prayer correctly.
        return this.prayer == prayerOccurrence.prayer && Intrinsics.areEqual(this.dateTime, prayerOccurrence.dateTime);
    }

    public final int hashCode() {
        // dateTime must be non-null for hashing.
        return this.dateTime.hashCode() + (this.prayer.hashCode() * 31);
    }

    public final String toString() {
        return "PrayerOccurrence(prayer=" + this.prayer + ", dateTime=" + this.dateTime + ")";
    }
}
