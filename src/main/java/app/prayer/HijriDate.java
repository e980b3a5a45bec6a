/*
 * Plain value holder for a day, month and year in the Hijri calendar, equal when all three ints
 * match.
 */
package app.prayer;

/**
 * Tanggal Hijriah (day-month-year).
 */
public final class HijriDate {
    public final int day;
    public final int month;
    public final int year;

    /**
     * Values are stored as given; no range check is made here.
     */
    public HijriDate(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HijriDate)) return false;
        HijriDate other = (HijriDate) o;
        return this.day == other.day && this.month == other.month && this.year == other.year;
    }

    @Override
    public int hashCode() {
        // Example: day 2, month 3, year 4 hashes to (2*31+3)*31+4 = 2019.
        int result = Integer.hashCode(day);
        result = 31 * result + Integer.hashCode(month);
        result = 31 * result + Integer.hashCode(year);
        return result;
    }

    @Override
    public String toString() {
        return "HijriDate(day=" + day + ", month=" + month + ", year=" + year + ")";
    }
}
