/*
 * Tests ComponentHolder end to end. The city comes from the dwpadzan_city preferences, and months
 * are fetched from the server ServerStandIn starts or read from the adzan-cache directory.
 * resolveCurrentSchedule and loadCachedNow build a PrayerUiState for today. Before each test the
 * last minute of the day is waited out and Semarang is stored as the manual city. Afterwards the
 * URL properties are cleared so that no server or refusing URL carries over. Expected files and
 * days are derived from LocalDate.now().
 */
package app.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.compat.CompatWrapper;
import app.compat.ComponentHolder;

@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void chooseSemarang() throws InterruptedException {
        ServerStandIn.waitOutMidnight();
        chooseCity("smg", "Semarang");
    }

    @After
    public void clearSettings() {
        ServerStandIn.pointAt(null);
    }

    private void chooseCity(String code, String name) {
        // commit() writes synchronously, so the city is stored before ComponentHolder reads it.
        context.getSharedPreferences("dwpadzan_city", 0).edit()
            .putString("manual_city_code", code).putString("manual_city_name", name).commit();
    }

    @Test
    public void readsTheMonthItCachedAndReturnsTodaysState() throws Exception {
        LocalDate today = LocalDate.now();
        PrayerUiState fetched;
        try (ServerStandIn server = new ServerStandIn()) {
            fetched = new ComponentHolder(context).resolveCurrentSchedule();
        }
        assertEquals("Lokasi: Semarang", fetched.statusText);
        // The live resolve writes both this month and the next one as files.
        assertTrue(new File(context.getFilesDir(), "adzan-cache/smg_" + YearMonth.from(today) + ".json").exists());
        assertTrue(new File(context.getFilesDir(), "adzan-cache/smg_" + YearMonth.from(today).plusMonths(1) + ".json").exists());

        // The server is already closed here, so this instance can only use what the fetch left on
        // disk, and its status says so.
        PrayerUiState cached = new ComponentHolder(context).loadCachedNow();
        assertEquals("Semarang", cached.cityName);
        assertEquals("smg", cached.cityCode);
        assertEquals("Memakai cache Semarang", cached.statusText);
        assertEquals(PrayerUtilsKt.hijriDateLabel(today), cached.hijriLabel);
        assertEquals(today, cached.todayDay.date);
        assertEquals(fetched.todayDay.slots, cached.todayDay.slots);
        assertEquals(today.plusDays(1), cached.tomorrowDay.date);
        NextPrayer next = cached.nextPrayer;
        // The five-second margin covers the time that passed since the state was built.
        assertTrue(next.dateTime.isAfter(LocalDateTime.now().minusSeconds(5)));
        // The label depends on whether the next prayer falls today or tomorrow, so it is derived
        // from next instead of fixed.
        assertEquals(next.dateTime.toLocalDate().equals(today) ? "Jadwal Hari Ini" : "Jadwal Besok", cached.scheduleLabel);
        assertFalse(cached.isSyncing);

        // A prayer at exactly the given time is no longer next; after the last one tomorrow's first follows.
        PrayerDay day = cached.todayDay;
        // Asking at exactly slot 0's time yields slot 1, so the search is strictly after; at 23:59
        // it falls to tomorrow's first slot, or null when tomorrow is missing.
        assertEquals(day.slots.get(1).name, ComponentHolder.nextPrayerAfter(LocalDateTime.of(today, day.slots.get(0).time), day, null).name);
        assertEquals(cached.tomorrowDay.slots.get(0).time, ComponentHolder.nextPrayerAfter(today.atTime(23, 59), day, cached.tomorrowDay).dateTime.toLocalTime());
        assertNull(ComponentHolder.nextPrayerAfter(today.atTime(23, 59), day, null));
        // A month cache holding only today does not find tomorrow.
        assertNull(ComponentHolder.findDayByDate(new PrayerMonthCache("smg", YearMonth.from(today), Arrays.asList(day)), today.plusDays(1)));
    }

    @Test
    public void failedFetchGivesTheCachedMonthOrAnEmptyOneAndWritesNothing() throws Exception {
        // Every fetch in this test is refused; @After clears the URL again.
        ServerStandIn.pointAt(ServerStandIn.refusingUrl());
        LocalDate today = LocalDate.now();
        YearMonth month = YearMonth.from(today);
        File cacheDir = new File(context.getFilesDir(), "adzan-cache");
        ComponentHolder repository = new ComponentHolder(context);

        // Nothing cached and the fetch refused: the empty month, and no cache file written.
        PrayerMonthCache refused = repository.getMonthSchedule("smg", "Semarang", month);
        assertEquals(month, refused.month);
        assertTrue(refused.days.isEmpty());
        assertFalse(new File(cacheDir, "smg_" + month + ".json").exists());
        PrayerUiState empty = repository.resolveCurrentSchedule();
        assertEquals("Gagal memuat jadwal", empty.statusText);
        assertNull(empty.todayDay);
        assertNull(repository.loadCachedNow());

        // A cached month is read without fetching; the month that could not be fetched stays uncached.
        List<PrayerDay> days = new ArrayList<>();
        // One day per date of the current month, so today sits at index dayOfMonth - 1, as the
        // assertion below expects.
        for (LocalDate date = month.atDay(1); !date.isAfter(month.atEndOfMonth()); date = date.plusDays(1)) {
            days.add(PrayerUtilsTest.day(date, "04:20", "05:35", "11:50", "15:10", "18:00", "19:10"));
        }
        new CompatWrapper(cacheDir).writeCache(new PrayerMonthCache("smg", month, days), "Semarang");
        PrayerUiState state = repository.resolveCurrentSchedule();
        assertEquals("Lokasi: Semarang", state.statusText);
        assertEquals(days.get(today.getDayOfMonth() - 1).slots, state.todayDay.slots);
        // The next month's fetch is refused, and a failed fetch leaves no file behind.
        assertFalse(new File(cacheDir, "smg_" + month.plusMonths(1) + ".json").exists());
    }
}
