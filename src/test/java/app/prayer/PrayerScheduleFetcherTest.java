/*
 * Exercises PrayerScheduleFetcher against the loopback HTTP server that ServerStandIn starts.
 * fetchSchedule returns a PrayerFetchResult with the month's days, the URL that answered, a status
 * text and the list of attempts. fetchPage followed by parseBody turns one raw response into a
 * PrayerMonthCache. Tests that need the server open it in try-with-resources, because its
 * constructor sets the JVM-wide URL properties and close() clears them. The failure test sets a
 * refusing URL by hand and clears it in finally so later tests start unconfigured.
 */
package app.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.Arrays;

import org.junit.Test;

import prayertimes.PrayerScheduleFetcher;

public class PrayerScheduleFetcherTest {

    @Test
    public void fetchesAMonthForTwoCities() throws Exception {
        try (ServerStandIn server = new ServerStandIn()) {
            // The months are fixed: December 2026 has 31 days and February 2027, not a leap year,
            // has 28, which the size checks rely on.
            PrayerFetchResult jakarta = PrayerScheduleFetcher.fetchSchedule("jkt", YearMonth.of(2026, 12));
            PrayerFetchResult makassar = PrayerScheduleFetcher.fetchSchedule("mks", YearMonth.of(2027, 2));
            assertEquals("network", jakarta.sourceStatus);
            // The URL that answered is the JSON export variant, identified by its query flag.
            assertTrue(jakarta.usedUrl.endsWith("export=json"));
            assertEquals(31, jakarta.cache.days.size());
            assertEquals(28, makassar.cache.days.size());
            assertEquals(LocalDate.of(2027, 2, 1), makassar.cache.days.get(0).date);
            for (PrayerDay day : jakarta.cache.days) {
                assertEquals(Arrays.asList(Prayer.SUBUH, Prayer.SYURUQ, Prayer.DHUHUR, Prayer.ASHAR, Prayer.MAGHRIB, Prayer.ISYA),
                    day.slots.stream().map(slot -> slot.name).toList());
                // Starting at index 1 compares each slot with the one before, so the six times
                // must rise strictly through the day.
                for (int index = 1; index < day.slots.size(); index++) {
                    assertTrue(day.slots.get(index - 1).time.isBefore(day.slots.get(index).time));
                }
            }
            // Jakarta in December: Subuh a little after 4, Maghrib near 6 in the evening.
            PrayerDay first = jakarta.cache.days.get(0);
            assertTrue(first.slots.get(0).time.isAfter(LocalTime.of(3, 50)) && first.slots.get(0).time.isBefore(LocalTime.of(4, 20)));
            // Slot 4 is Maghrib in the fixed order checked above.
            assertTrue(first.slots.get(4).time.isAfter(LocalTime.of(17, 45)) && first.slots.get(4).time.isBefore(LocalTime.of(18, 5)));
        }
    }

    @Test
    public void parsesJsonXmlAndHtmlAlikeAndDropsIncompleteDays() throws Exception {
        YearMonth month = YearMonth.of(2026, 12);
        try (ServerStandIn server = new ServerStandIn()) {
            String url = server.baseUrl + "/jadwal/?city=bdg&month=2026-12";
            // parseBody takes the body together with the expected city code and month; the JSON
            // export's 31 days are the reference the other formats must equal.
            PrayerMonthCache json = PrayerScheduleFetcher.parseBody(PrayerScheduleFetcher.fetchPage(url + "&export=json").body, "bdg", month);
            assertEquals(31, json.days.size());
            // The XML export, a format=json query and the plain page with no flag must each parse
            // to the same cache; the format string is the assertion message, so a failure names
            // the variant.
            for (String format : new String[]{"&export=xml", "&format=json", ""}) {
                assertEquals(format, json, PrayerScheduleFetcher.parseBody(PrayerScheduleFetcher.fetchPage(url + format).body, "bdg", month));
            }
        }
        // Only the first of four rows is kept: the second lacks maghrib, the fourth is in January
        // 2027 outside the requested month, and the third is dropped although every key is present
        // and its only difference is the single-digit hour 4:05.
        String body = "{\"data\":[{\"tanggal\":\"2026-12-02\",\"subuh\":\"04.05\",\"terbit\":\"0528\",\"dzuhur\":\"11:44\",\"ashar\":\"15:08\",\"maghrib\":\"17:56\",\"isya\":\"19:11\"},"
            + "{\"tanggal\":\"2026-12-03\",\"subuh\":\"04:05\",\"terbit\":\"05:29\",\"dzuhur\":\"11:45\",\"ashar\":\"15:08\",\"isya\":\"19:12\"},"
            + "{\"tanggal\":\"2026-12-04\",\"subuh\":\"4:05\",\"terbit\":\"05:29\",\"dzuhur\":\"11:45\",\"ashar\":\"15:08\",\"maghrib\":\"17:57\",\"isya\":\"19:12\"},"
            + "{\"tanggal\":\"2027-01-01\",\"subuh\":\"04:15\",\"terbit\":\"05:40\",\"dzuhur\":\"11:55\",\"ashar\":\"15:20\",\"maghrib\":\"18:07\",\"isya\":\"19:20\"}]}";
        PrayerMonthCache parsed = PrayerScheduleFetcher.parseBody(body, "jkt", month);
        assertEquals(1, parsed.days.size());
        PrayerDay kept = parsed.days.get(0);
        assertEquals(LocalDate.of(2026, 12, 2), kept.date);
        // The first row's dotted 04.05 and colon-less 0528 come out as 04:05 and 05:28.
        assertEquals(LocalTime.of(4, 5), kept.slots.get(0).time);
        assertEquals(LocalTime.of(5, 28), kept.slots.get(1).time);
        // Keys are read in any letter case, the date's as well as the prayers'.
        String capitalized = "{\"data\":[{\"Tanggal\":\"2026-12-05\",\"Subuh\":\"04:06\",\"Terbit\":\"05:30\",\"Dzuhur\":\"11:46\",\"Ashar\":\"15:09\",\"Maghrib\":\"17:58\",\"Isya\":\"19:13\"}]}";
        assertEquals(LocalDate.of(2026, 12, 5), PrayerScheduleFetcher.parseBody(capitalized, "jkt", month).days.get(0).date);
    }

    @Test
    public void failedFetchReportsEveryAttempt() throws Exception {
        ServerStandIn.pointAt(ServerStandIn.refusingUrl());
        try {
            PrayerFetchResult result = PrayerScheduleFetcher.fetchSchedule("jkt", YearMonth.of(2026, 12));
            assertTrue(result.cache.days.isEmpty());
            assertNull(result.usedUrl);
            // Four attempts are expected, all refused by the closed port; usedUrl stays null
            // because none answered, and the status carries the gagal: prefix.
            assertEquals(4, result.attempts.size());
            assertTrue(result.sourceStatus.startsWith("gagal: "));
        } finally {
            ServerStandIn.pointAt(null);
        }
    }
}
