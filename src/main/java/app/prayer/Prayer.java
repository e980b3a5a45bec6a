/*
 * Lists the day's prayer and reminder times, each with a display label, a code and a flag that is
 * true for the five obligatory prayers.
 */
package app.prayer;

public enum Prayer {
    /**
     * PrayerUtilsKt branches on ordinals (IMSAK 0, SYURUQ 2, ISYROQ 3, DUHA 4), so reordering the
     * constants changes its output.
     */
    IMSAK("Imsak", "IMSAK", false),
    SUBUH("Subuh", "SUBUH", true),
    SYURUQ("Syuruq", "SYURUQ", false),
    ISYROQ("Isyroq", "ISYROQ", false),
    DUHA("Dhuha", "DHUHA", false),
    DHUHUR("Dhuhur", "DHUHUR", true),
    ASHAR("Ashar", "ASHAR", true),
    MAGHRIB("Maghrib", "MAGHRIB", true),
    ISYA("Isya", "ISYA", true);

    public final String label;
    public final String code;
    public final boolean isObligatory;

    Prayer(String label, String code, boolean isObligatory) {
        this.label = label;
        this.code = code;
        this.isObligatory = isObligatory;
    }
}
