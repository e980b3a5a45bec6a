/*
 * Builds the shared fixture for the Robolectric tests. cacheJakarta writes preferences, month
 * caches and the city catalog into the files directory, and day builds a PrayerDay from TIMES.
 * runUntil and waitFor poll a condition with or without advancing the main looper. cacheJakarta
 * must run before anything that reads the city or schedule, and it leaves both URL properties on a
 * refusing port.
 */
package com.torriza.adzan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.os.Looper;

import app.compat.CompatWrapper;
import app.prayer.CityCatalog;
import app.prayer.CityEntry;
import app.prayer.Prayer;
import app.prayer.PrayerDay;
import app.prayer.PrayerMonthCache;
import app.prayer.PrayerSlot;
import app.prayer.ServerStandIn;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * Shared set-up for the app's Robolectric tests: a manual city with today's and tomorrow's schedule and the city
 * catalog cached, and the app pointed at a loopback port that refuses, so nothing is fetched.
 */
final class AppTestSupport {
    /**
     * Indexed by Prayer.ordinal(), so it needs an entry for every Prayer constant; with fewer,
     * day() throws ArrayIndexOutOfBoundsException.
     */
    static final String[] TIMES = {"04:20", "04:30", "05:45", "06:05", "06:30", "12:00", "15:15", "18:00", "19:10"};

    private AppTestSupport() {
    }

    static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores Jakarta as the manual city and caches the months holding today and tomorrow for it and Surabaya. */
    static void cacheJakarta() throws Exception {
        ServerStandIn.waitOutMidnight();
        // With a refusing URL any fetch fails at once, so the app sees only the files written
        // here.
        ServerStandIn.pointAt(ServerStandIn.refusingUrl());
        Application context = context();
        context.getSharedPreferences("dwpadzan_city", 0).edit()
                .putString("manual_city_code", "jkt").putString("manual_city_name", "Jakarta").commit();
        CompatWrapper cache = new CompatWrapper(new File(context.getFilesDir(), "adzan-cache"));
        LocalDate today = LocalDate.now();
        LocalDate tomorrow = today.plusDays(1L);
        for (String[] city : new String[][]{{"jkt", "Jakarta"}, {"sby", "Surabaya"}}) {
            String code = city[0];
            List<PrayerDay> days = new ArrayList<>();
            days.add(day(code, today));
            // In the same month both days share one file; on a month's last day tomorrow goes to
            // its own file, so 31 January 2027 puts 1 February into jkt_2027-02.json.
            if (YearMonth.from(tomorrow).equals(YearMonth.from(today))) {
                days.add(day(code, tomorrow));
            } else {
                cache.writeCache(new PrayerMonthCache(code, YearMonth.from(tomorrow), List.of(day(code, tomorrow))), city[1]);
            }
            cache.writeCache(new PrayerMonthCache(code, YearMonth.from(today), days), city[1]);
        }
        // Both cached cities also appear in the catalog, written to the same directory as the
        // month files.
        CityCatalog.INSTANCE.writeCache(new File(context.getFilesDir(), "adzan-cache"), List.of(
                new CityEntry("jkt", "Jakarta", -6.2088, 106.8456, List.of()),
                new CityEntry("sby", "Surabaya", -7.2575, 112.7521, List.of())));
    }

    static PrayerDay day(String code, LocalDate date) {
        List<PrayerSlot> slots = new ArrayList<>();
        for (Prayer prayer : Prayer.values()) {
            slots.add(new PrayerSlot(prayer, LocalTime.parse(TIMES[prayer.ordinal()])));
        }
        // The code fills both the code and the name argument, so these days are named jkt or sby,
        // not Jakarta or Surabaya.
        return new PrayerDay(code, code, date, slots);
    }

    /** Runs the main looper (advancing its clock) until done holds, for at most twenty seconds. */
    static boolean runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000L;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // idleFor runs tasks due within 200 ms of the paused looper's clock; the short real
            // sleep lets background threads progress, and the deadline is in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200L));
            Thread.sleep(20L);
        }
        return true;
    }

    /** Waits (without running the main looper) until done holds, for at most twenty seconds. */
    static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000L;
        // Unlike runUntil, this never runs the main looper, so only work on other threads can make
        // done true.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20L);
        }
        return true;
    }

    static String text(Notification notification) {
        CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
        // Both helpers return null when the extra is absent.
        return text == null ? null : text.toString();
    }

    static String title(Notification notification) {
        CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
        return title == null ? null : title.toString();
    }
}
