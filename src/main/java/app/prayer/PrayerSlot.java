/*
 * Holds one prayer's time of day within a PrayerDay, with no date; addPrayerOccurrences joins it
 * to the day's date to make a PrayerOccurrence.
 */
package app.prayer;

import java.time.LocalTime;

import kotlin.jvm.internal.Intrinsics;

public final class PrayerSlot {
    public final Prayer name;
    public final LocalTime time;

    public PrayerSlot(Prayer prayer, LocalTime localTime) {
        Intrinsics.checkNotNullParameter(prayer, "name");
        this.name = prayer;
        this.time = localTime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrayerSlot)) {
            return false;
        }
        PrayerSlot prayerSlot = (PrayerSlot) obj;
        // prayer is compared by identity, time by null-tolerant equality.
        return this.name == prayerSlot.name && Intrinsics.areEqual(this.time, prayerSlot.time);
    }

    public final int hashCode() {
        // time must be non-null for hashing, and LocalDateTime.of in addPrayerOccurrences needs it
        // too.
        return this.time.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "PrayerSlot(name=" + this.name + ", time=" + this.time + ")";
    }
}
