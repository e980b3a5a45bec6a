/*
 * Compares two objects by their dateTime fields and picks the cast by kind: kind 6 treats both as
 * PrayerOccurrence and every other kind treats them as NextPrayer. Mixed types or the wrong kind
 * throw ClassCastException.
 */
package comparators;

import java.util.Comparator;

import app.prayer.NextPrayer;
import app.prayer.PrayerOccurrence;

/**
 * The project's sort orders, merged into one class: kind 6 orders prayer occurrences and kind 7
 * upcoming prayers, both by their date and time.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 6:
                return ((PrayerOccurrence) first).dateTime.compareTo(((PrayerOccurrence) second).dateTime);
            default:
                return ((NextPrayer) first).dateTime.compareTo(((NextPrayer) second).dateTime);
        }
    }
}
