/*
 * Immutable outcome of a prayer-table fetch: the month cache obtained, the URL it came from, the
 * list of attempts made and a source status string, with value equality over all four fields.
 */
package app.prayer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hasil fetch: tabel + URL yang dipakai + daftar percobaan + status sumber data.
 */
public final class PrayerFetchResult {
    public final PrayerMonthCache cache;
    // URL yang dipakai; boleh null.
    public final String usedUrl;
    /**
     * Raw List kept by reference. Equality uses List.equals, so the same attempts in another order
     * compare unequal.
     */
    public final List attempts;
    public final String sourceStatus;

    public PrayerFetchResult(PrayerMonthCache cache, String usedUrl, List attempts, String sourceStatus) {
        // Only sourceStatus is null-checked; cache, usedUrl and attempts are stored as given.
        Intrinsics.checkNotNullParameter(sourceStatus, "sourceStatus");
        this.cache = cache;
        this.usedUrl = usedUrl;
        this.attempts = attempts;
        this.sourceStatus = sourceStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrayerFetchResult)) return false;
        PrayerFetchResult result = (PrayerFetchResult) other;
        return Intrinsics.areEqual(this.cache, result.cache)
            && Intrinsics.areEqual(this.usedUrl, result.usedUrl)
            && Intrinsics.areEqual(this.attempts, result.attempts)
            && Intrinsics.areEqual(this.sourceStatus, result.sourceStatus);
    }

    @Override
    public int hashCode() {
        int result = cache.hashCode();
        // usedUrl hashes as 0 when null, matching the null-safe comparison in equals.
        result = 31 * result + (usedUrl == null ? 0 : usedUrl.hashCode());
        result = 31 * result + attempts.hashCode();
        result = 31 * result + sourceStatus.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PrayerFetchResult(cache=" + cache + ", usedUrl=" + usedUrl + ", attempts=" + attempts + ", sourceStatus=" + sourceStatus + ")";
    }
}
