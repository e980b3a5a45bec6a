/*
 * Checks that CompatWrapper keeps one month of PrayerDay values per city code in a file named from
 * the code and the year-month. The month is read back equal and is null for another month or city.
 * A truncated file reads as absent and is deleted, while the cache directory stays. Robolectric
 * supplies the application's files directory.
 */
package app.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.compat.CompatWrapper;

@RunWith(RobolectricTestRunner.class)
public class MonthCacheTest {

    @Test
    public void writesAndReadsAMonthPerCity() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CompatWrapper cache = new CompatWrapper(new File(context.getFilesDir(), "adzan-cache"));
        YearMonth month = YearMonth.of(2026, 3);
        PrayerDay first = PrayerUtilsTest.day(LocalDate.of(2026, 3, 10), "04:40", "05:55", "12:00", "15:15", "18:05", "19:15");
        PrayerDay second = PrayerUtilsTest.day(LocalDate.of(2026, 3, 11), "04:41", "05:55", "12:00", "15:14", "18:05", "19:15");
        cache.writeCache(new PrayerMonthCache("smg", month, Arrays.asList(first, second)), "Semarang");

        // The file name is the code, an underscore and YearMonth.toString(), so March 2026 for smg
        // gives smg_2026-03.json; the city name passed to writeCache plays no part in it.
        File file = cache.cacheFile("smg", month);
        assertEquals("smg_2026-03.json", file.getName());
        assertEquals(new PrayerMonthCache("smg", month, Arrays.asList(first, second)), cache.readCache("smg", month));
        // Neither the next month of the same code nor the same month of another code finds the
        // March file.
        assertNull(cache.readCache("smg", month.plusMonths(1)));
        assertNull(cache.readCache("jkt", month));

        // A damaged file reads as missing and is removed, so the month is fetched again.
        Files.writeString(file.toPath(), "{\"cityCode\":\"smg\",\"month\":\"2026-03\",\"days\":[{\"date\":\"2026-03-10\"");
        assertNull(cache.readCache("smg", month));
        assertFalse(file.exists());
        assertTrue(file.getParentFile().isDirectory());
    }
}
