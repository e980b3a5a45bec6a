/*
 * Prayer-schedule helpers. resolveCurrentPrayer merges one or two PrayerDays into timed
 * occurrences, adding an ISYROQ 15 minutes after each SYURUQ, and picks the prayer to show
 * together with its mode. statusText, isBlinkVisible, displayTitle and alertLabel switch on enum
 * ordinals of that result, so constant order in Prayer and in the mode enum matters. toHijri
 * converts Gregorian dates arithmetically for hijriDateLabel, isRamadan and ramadanLabel.
 */
package app.prayer;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import comparators.SortComparator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class PrayerUtilsKt {
    /**
     * Indexed by Hijri month minus one; Ramadan sits at index 8 for month 9, the month isRamadan
     * tests.
     */
    public static final List MONTH_NAMES = ArraysKt.asList(new String[]{"Muharram", "Safar", "Rabiul Awwal", "Rabiul Akhir", "Jumadil Awwal", "Jumadil Akhir", "Rajab", "Syaban", "Ramadan", "Syawal", "Dzulqadah", "Dzulhijjah"});
    /**
     * 24-hour and zero-padded, e.g. 05:07.
     */
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault());

    /**
     * A null day adds nothing, so resolveCurrentPrayer can pass a missing next day. Each slot
     * becomes an occurrence at the day's date and its time; a SYURUQ at 05:50 also adds an ISYROQ
     * at 06:05.
     */
    public static final void addPrayerOccurrences(List builder, PrayerDay prayerDay) {
        if (prayerDay == null) {
            return;
        }
        Iterator<PrayerSlot> it = prayerDay.slots.iterator();
        while (it.hasNext()) {
            PrayerSlot next = it.next();
            LocalDateTime localDateTimeOf = LocalDateTime.of(prayerDay.date, next.time);
            Intrinsics.checkNotNullExpressionValue(localDateTimeOf, "of(...)");
            builder.add(new PrayerOccurrence(next.name, localDateTimeOf));
            if (next.name == Prayer.SYURUQ) {
                Prayer prayer = Prayer.ISYROQ;
                LocalDateTime localDateTimePlusMinutes = LocalDateTime.of(prayerDay.date, next.time).plusMinutes(15L);
                Intrinsics.checkNotNullExpressionValue(localDateTimePlusMinutes, "plusMinutes(...)");
                builder.add(new PrayerOccurrence(prayer, localDateTimePlusMinutes));
            }
        }
    }

    public static final String displayTitle(PrayerDisplayState prayerDisplayState) {
        Intrinsics.checkNotNullParameter(prayerDisplayState, "<this>");
        Prayer prayer = prayerDisplayState.prayer;
        // Ordinals 3 and 4, ISYROQ and DUHA, share one title; every other prayer shows its code
        // uppercased with the root locale.
        int ordinal = prayer.ordinal();
        if (ordinal == 0) {
            return "IMSAK";
        }
        if (ordinal == 3 || ordinal == 4) {
            return "DHUHA / ISYROQ";
        }
        String title = prayer.code.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
        return title;
    }

    public static final String alertLabel(PrayerDisplayState prayerDisplayState) {
        // Prayers other than IMSAK, SYURUQ, ISYROQ and DUHA get ADZAN.
        int ordinal = prayerDisplayState.prayer.ordinal();
        if (ordinal == 0) {
            return "IMSAK";
        }
        if (ordinal == 2) {
            return "SYURUQ";
        }
        return (ordinal == 3 || ordinal == 4) ? "ISYROQ" : "ADZAN";
    }

    public static final String formatTime(LocalTime localTime) {
        String str = localTime.format(TIME_FORMATTER);
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        return str;
    }

    // Toggles every second while a prayer is entering or shortly after it has passed
    public static final boolean isBlinkVisible(PrayerDisplayState prayerDisplayState, LocalDateTime localDateTime) {
        Intrinsics.checkNotNullParameter(prayerDisplayState, "<this>");
        Intrinsics.checkNotNullParameter(localDateTime, "now");
        // Mode ordinal 0 never blinks; ordinal 1 blinks within 3 seconds either side of dateTime
        // and is hidden on odd seconds, e.g. 1 second away hides, 2 shows and 4 stays visible.
        // Other ordinals except 2 throw.
        int ordinal = prayerDisplayState.mode.ordinal();
        if (ordinal == 0) {
            return true;
        }
        LocalDateTime dateTime = prayerDisplayState.dateTime;
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            // Truncated minutes stay 0 or below before dateTime, so blinking runs only from 60
            // seconds past to the end of minute 15; 90 seconds past shows and 91 hides.
            long minutes = Duration.between(dateTime, localDateTime).getSeconds() / 60;
            return 1L > minutes || minutes >= 16L || Duration.between(dateTime, localDateTime).getSeconds() % 2L == 0L;
        }
        long abs = Math.abs(Duration.between(dateTime, localDateTime).getSeconds());
        return abs > 3L || abs % 2L == 0L;
    }

    public static final boolean isRamadan(LocalDate localDate) {
        // Tests month 9 of the tabular Hijri result.
        return toHijri(localDate).month == 9;
    }

    public static final String ramadanLabel(LocalDate localDate) {
        if (isRamadan(localDate)) {
            // Example: Hijri day 5 of month 9 gives "Ramadan ke-5"; other months give null.
            return "Ramadan ke-" + toHijri(localDate).day;
        }
        return null;
    }

    public static final PrayerDisplayState resolveCurrentPrayer(LocalDateTime localDateTime, PrayerDay prayerDay, PrayerDay nextPrayerDay) {
        Intrinsics.checkNotNullParameter(localDateTime, "now");
        List builder = CollectionsKt.createListBuilder();
        addPrayerOccurrences(builder, prayerDay);
        addPrayerOccurrences(builder, nextPrayerDay);
        // Today's and the next day's occurrences form one timeline; if both days are null or have
        // no slots, the result is null.
        List sorted = CollectionsKt.sortedWith(CollectionsKt.build(builder), new SortComparator(6));
        if (sorted.isEmpty()) {
            return null;
        }
        // The backward walk finds the last occurrence at or before now; the forward walk below
        // finds the first strictly after it.
        ListIterator it = sorted.listIterator(sorted.size());
        PrayerOccurrence lastPassed = null;
        while (it.hasPrevious()) {
            PrayerOccurrence candidate = (PrayerOccurrence) it.previous();
            if (!candidate.dateTime.isAfter(localDateTime)) {
                lastPassed = candidate;
                break;
            }
        }
        Iterator it2 = sorted.iterator();
        PrayerOccurrence nextUpcoming = null;
        while (it2.hasNext()) {
            PrayerOccurrence candidate = (PrayerOccurrence) it2.next();
            if (candidate.dateTime.isAfter(localDateTime)) {
                nextUpcoming = candidate;
                break;
            }
        }
        // A recent prayer outranks the next one: a prayer at 12:00 is ENTERING until 12:04:59 and
        // PASSED from 12:05 to 12:14:59, after which nextUpcoming decides.
        if (lastPassed != null) {
            long seconds = Duration.between(lastPassed.dateTime, localDateTime).getSeconds() / 60;
            if (seconds < 5) {
                return new PrayerDisplayState(lastPassed.prayer, lastPassed.dateTime, PrayerStatus.ENTERING);
            }
            if (seconds < 15) {
                return new PrayerDisplayState(lastPassed.prayer, lastPassed.dateTime, PrayerStatus.PASSED);
            }
        }
        if (nextUpcoming != null) {
            // Less than a minute early already counts as ENTERING; 61 seconds early is still
            // UPCOMING.
            long seconds2 = Duration.between(localDateTime, nextUpcoming.dateTime).getSeconds();
            if (seconds2 > 60) {
                return new PrayerDisplayState(nextUpcoming.prayer, nextUpcoming.dateTime, PrayerStatus.UPCOMING);
            }
            return new PrayerDisplayState(nextUpcoming.prayer, nextUpcoming.dateTime, PrayerStatus.ENTERING);
        }
        if (lastPassed == null) {
            return null;
        }
        // Reached only when there is no later occurrence and the last one began 15 or more minutes
        // ago, e.g. after the final prayer of both days.
        return new PrayerDisplayState(lastPassed.prayer, lastPassed.dateTime, PrayerStatus.PASSED);
    }

    public static final String hijriDateLabel(LocalDate localDate) {
        HijriDate hijri = toHijri(localDate);
        List list = MONTH_NAMES;
        // A month outside 1 to 12 throws; day 1 of month 9 gives "1 Ramadan <year> H".
        return hijri.day + " " + list.get(hijri.month - 1) + " " + hijri.year + " H";
    }

    public static final String statusText(PrayerDisplayState prayerDisplayState, LocalDateTime localDateTime) {
        Intrinsics.checkNotNullParameter(prayerDisplayState, "<this>");
        Intrinsics.checkNotNullParameter(localDateTime, "now");
        int ordinal = prayerDisplayState.mode.ordinal();
        // Whole minutes until dateTime: 135 gives "2 jam 15 menit lagi" and 45 gives "45 menit
        // lagi"; under one minute shows the remaining seconds, or the fallback text once dateTime
        // is reached.
        if (ordinal == 0) {
            long seconds = Duration.between(localDateTime, prayerDisplayState.dateTime).getSeconds() / 60;
            if (seconds < 1) {
                long seconds2 = Duration.between(localDateTime, prayerDisplayState.dateTime).getSeconds();
                return seconds2 > 0 ? seconds2 + " detik lagi" : "Sebentar lagi";
            }
            long divisor = 60;
            long hours = seconds / divisor;
            long minutes = seconds % divisor;
            return hours > 0 ? hours + " jam " + minutes + " menit lagi" : minutes + " menit lagi";
        }
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            // Whole minutes since dateTime: 75 gives "1j 15m lewat", 30 gives "30m lewat", and
            // under one gives "Baru saja".
            long seconds3 = Duration.between(prayerDisplayState.dateTime, localDateTime).getSeconds() / 60;
            if (seconds3 < 1) {
                return "Baru saja";
            }
            if (seconds3 >= 60) {
                return (seconds3 / 60) + "j " + (seconds3 % 60) + "m lewat";
            }
            return seconds3 + "m lewat";
        }
        // Fixed label per prayer; any prayer not listed gets ADZAN.
        int prayerOrdinal = prayerDisplayState.prayer.ordinal();
        if (prayerOrdinal == 0) {
            return "PENGINGAT IMSAK";
        }
        if (prayerOrdinal != 2) {
            return (prayerOrdinal == 3 || prayerOrdinal == 4) ? "SUDAH ISYROQ" : "ADZAN";
        }
        return "MASUK SYURUQ";
    }

    // Gregorian date to tabular Islamic date, by way of the Julian day number
    public static final HijriDate toHijri(LocalDate localDate) {
        // The lines up to julianDay are the standard integer Gregorian-to-Julian-day-number
        // formula, with years counted from March so that February ends each counted year.
        int a = (14 - localDate.getMonthValue()) / 12;
        int y = localDate.getYear() + 4800 - a;
        int m = a * 12 + localDate.getMonthValue() - 3;
        int dayOfMonth = localDate.getDayOfMonth();
        int partial = y * 365 + ((m * 153 + 2) / 5 + dayOfMonth);
        int partial2 = y / 4 + partial - y / 100;
        long julianDay = y / 400 + partial2 - 32045;
        // cycles counts whole 30-year blocks of 10631 days, hence the cycles * 30 in the returned
        // year; the later steps place the year within its block and the day within that year.
        long cycles = (julianDay - 1937809L) / 10631L;
        long dayInCycle = julianDay - 1937808L - 10631L * cycles + 354L;
        long l3 = (10985L - dayInCycle) / 5316L;
        long l4 = dayInCycle * 50L / 17719L * l3;
        long l5 = dayInCycle / 5670L;
        long yearInCycle = dayInCycle * 43L / 15238L * l5 + l4;
        long l7 = (30L - yearInCycle) / 15L;
        long l8 = dayInCycle - 17719L * yearInCycle / 50L * l7;
        long l9 = yearInCycle / 16L;
        long dayOfYear = l8 - 15238L * yearInCycle / 43L * l9 + 29L;
        // Month and day come from dayOfYear, e.g. 59 gives month 1 day 30 and 60 gives month 2 day
        // 1.
        int month = (int) (dayOfYear * 24L / 709L);
        int day = (int) (dayOfYear - month * 709L / 24L);
        return new HijriDate(day, month, (int) (cycles * 30L + yearInCycle - 30L));
    }
}
