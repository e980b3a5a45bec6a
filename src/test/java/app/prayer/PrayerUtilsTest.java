/*
 * Pins the Kotlin top-level functions in PrayerUtilsKt. resolveCurrentPrayer picks a prayer and a
 * PrayerStatus from a moment plus today's and optionally tomorrow's PrayerDay. statusText,
 * displayTitle, formatTime and the Hijri and Ramadan helpers turn that into the labels shown. The
 * fixed 10 March 2026 schedule keeps every expected string reproducible, and the other tests reuse
 * day() too.
 */
package app.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Arrays;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import org.junit.Test;

public class PrayerUtilsTest {
    private static final LocalDate DAY = LocalDate.of(2026, 3, 10);
    private static final PrayerDay TODAY = day(DAY, "04:40", "05:55", "12:00", "15:15", "18:05", "19:15");
    private static final PrayerDay TOMORROW = day(DAY.plusDays(1), "04:41", "05:55", "12:00", "15:14", "18:05", "19:15");

    /**
     * Slots come in the fixed order Subuh, Syuruq, Dhuhur, Ashar, Maghrib, Isya, parsed from HH:mm
     * strings; the code and name are always smg and Semarang whatever the date.
     */
    static PrayerDay day(LocalDate date, String subuh, String syuruq, String dhuhur, String ashar, String maghrib, String isya) {
        return new PrayerDay("smg", "Semarang", date, Arrays.asList(
            new PrayerSlot(Prayer.SUBUH, LocalTime.parse(subuh)), new PrayerSlot(Prayer.SYURUQ, LocalTime.parse(syuruq)),
            new PrayerSlot(Prayer.DHUHUR, LocalTime.parse(dhuhur)), new PrayerSlot(Prayer.ASHAR, LocalTime.parse(ashar)),
            new PrayerSlot(Prayer.MAGHRIB, LocalTime.parse(maghrib)), new PrayerSlot(Prayer.ISYA, LocalTime.parse(isya))));
    }

    private static PrayerDisplayState at(String time) {
        return PrayerUtilsKt.resolveCurrentPrayer(LocalDateTime.of(DAY, LocalTime.parse(time)), TODAY, TOMORROW);
    }

    private static void assertState(Prayer prayer, PrayerStatus mode, String status, String time) {
        PrayerDisplayState state = at(time);
        assertEquals(time, prayer, state.prayer);
        assertEquals(time, mode, state.mode);
        // The time string is also the assertion message, so a failure names the moment that broke.
        assertEquals(time, status, PrayerUtilsKt.statusText(state, LocalDateTime.of(DAY, LocalTime.parse(time))));
    }

    @Test
    public void showsNextPrayerWithTitleStatusAndHijriDate() {
        PrayerDisplayState state = at("10:45");
        assertEquals(Prayer.DHUHUR, state.prayer);
        assertEquals(LocalDateTime.of(DAY, LocalTime.NOON), state.dateTime);
        assertEquals("DHUHUR", PrayerUtilsKt.displayTitle(state));
        // From 10:45 to the 12:00 Dhuhur is 75 minutes, written as 1 hour 15 minutes.
        assertEquals("1 jam 15 menit lagi", PrayerUtilsKt.statusText(state, LocalDateTime.of(DAY, LocalTime.of(10, 45))));
        assertEquals("12:00", PrayerUtilsKt.formatTime(LocalTime.NOON));
        assertEquals("21 Ramadan 1447 H", PrayerUtilsKt.hijriDateLabel(DAY));
        assertTrue(PrayerUtilsKt.isRamadan(DAY));
        assertEquals("Ramadan ke-21", PrayerUtilsKt.ramadanLabel(DAY));
        assertFalse(PrayerUtilsKt.isRamadan(LocalDate.of(2026, 12, 16)));
        assertNull(PrayerUtilsKt.ramadanLabel(LocalDate.of(2026, 12, 16)));
        // TextNormalizer(0) lower-cases; TextNormalizer(1) takes the match's first group, turns
        // &nbsp; into a space and &amp; into &, drops the tags and trims.
        assertEquals("kota bandung", new TextNormalizer(0).invoke("Kota BANDUNG"));
        MatchResult cell = new Regex("(?s)<td>(.*?)</td>").find("<td> Kota&nbsp;<b>Bandung</b> &amp; sekitarnya </td>", 0);
        assertEquals("Kota Bandung & sekitarnya", new TextNormalizer(1).invoke(cell));
    }

    @Test
    public void windowsAroundSyuruqIsyroqAndMidnight() {
        // Syuruq is 05:55: at 05:50 it is five minutes away, 05:54 already counts as entering and
        // 05:59 still does, and 06:02 is seven minutes past.
        assertState(Prayer.SYURUQ, PrayerStatus.UPCOMING, "5 menit lagi", "05:50");
        assertState(Prayer.SYURUQ, PrayerStatus.ENTERING, "MASUK SYURUQ", "05:54");
        assertState(Prayer.SYURUQ, PrayerStatus.ENTERING, "MASUK SYURUQ", "05:59");
        assertState(Prayer.SYURUQ, PrayerStatus.PASSED, "7m lewat", "06:02");
        // Isyroq comes 15 minutes after Syuruq and is entering from that very minute.
        assertState(Prayer.ISYROQ, PrayerStatus.ENTERING, "SUDAH ISYROQ", "06:10");
        assertEquals("DHUHA / ISYROQ", PrayerUtilsKt.displayTitle(at("06:10")));
        // Isyroq falls at 06:10, so 06:24 is 14 minutes past it; a minute later Dhuhur is
        // upcoming, 06:25 to 12:00 being 5 hours 35 minutes.
        assertState(Prayer.ISYROQ, PrayerStatus.PASSED, "14m lewat", "06:24");
        assertState(Prayer.DHUHUR, PrayerStatus.UPCOMING, "5 jam 35 menit lagi", "06:25");
        assertState(Prayer.DHUHUR, PrayerStatus.ENTERING, "ADZAN", "11:59");
        // Before midnight the next prayer is tomorrow's Subuh.
        assertState(Prayer.SUBUH, PrayerStatus.UPCOMING, "4 jam 51 menit lagi", "23:50");
        // 23:50 to tomorrow's 04:41 Subuh gives the 4 hours 51 minutes above, and the target date
        // moves to 11 March.
        assertEquals(DAY.plusDays(1), at("23:50").dateTime.toLocalDate());
        // Without tomorrow, Isya stays the last passed prayer.
        PrayerDisplayState late = PrayerUtilsKt.resolveCurrentPrayer(LocalDateTime.of(DAY, LocalTime.of(23, 50)), TODAY, null);
        assertEquals(Prayer.ISYA, late.prayer);
        // Isya at 19:15 to 23:50 is 4 hours 35 minutes, in the short passed form.
        assertEquals("4j 35m lewat", PrayerUtilsKt.statusText(late, LocalDateTime.of(DAY, LocalTime.of(23, 50))));
        // Without today's schedule no state is produced at all.
        assertNull(PrayerUtilsKt.resolveCurrentPrayer(LocalDateTime.of(DAY, LocalTime.NOON), null, null));
    }
}
