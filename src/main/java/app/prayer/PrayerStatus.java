package app.prayer;

/**
 * Mode tampilan satu waktu salat.
 */
public enum PrayerStatus {
    /**
     * Declaration order sets ordinal() and compareTo results, so reordering changes both.
     */
    UPCOMING,
    ENTERING,
    PASSED;

    private PrayerStatus() {
    }
}
