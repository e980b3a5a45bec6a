/*
 * Immutable pairing of a prayer with its time and its display mode (UPCOMING, ENTERING or PASSED).
 * Two states are equal when all three match.
 */
package app.prayer;

import java.time.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

/**
 * State tampilan satu waktu salat: waktu + mode tampilan.
 */
public final class PrayerDisplayState {
    public final Prayer prayer;
    public final LocalDateTime dateTime;
    public final PrayerStatus mode;

    public PrayerDisplayState(Prayer prayer, LocalDateTime dateTime, PrayerStatus mode) {
        // Only prayer is null-checked; dateTime and mode are stored as given.
        Intrinsics.checkNotNullParameter(prayer, "prayer");
        this.prayer = prayer;
        this.dateTime = dateTime;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PrayerDisplayState)) return false;
        PrayerDisplayState other = (PrayerDisplayState) o;
        // prayer and mode are compared with ==, which for the PrayerStatus enum is value equality.
        return this.prayer == other.prayer
            && Intrinsics.areEqual(dateTime, other.dateTime)
            && mode == other.mode;
    }

    @Override
    public int hashCode() {
        int result = prayer.hashCode();
        result = 31 * result + dateTime.hashCode();
        result = 31 * result + mode.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PrayerDisplayState(prayer=" + prayer + ", dateTime=" + dateTime + ", mode=" + mode + ")";
    }
}
