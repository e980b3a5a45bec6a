/*
 * Immutable record of one fetch try: the URL requested and a status string, equal when both
 * strings match.
 */
package app.prayer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rekam satu percobaan fetch beserta statusnya.
 */
public final class PrayerFetchAttempt {
    public final String url;
    public final String status;

    public PrayerFetchAttempt(String url, String status) {
        // Both url and status throw on null, which lets hashCode call their hashCode without
        // checks.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(status, "status");
        this.url = url;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PrayerFetchAttempt)) return false;
        PrayerFetchAttempt other = (PrayerFetchAttempt) o;
        return Intrinsics.areEqual(url, other.url)
            && Intrinsics.areEqual(status, other.status);
    }

    @Override
    public int hashCode() {
        int result = url.hashCode();
        result = 31 * result + status.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PrayerFetchAttempt(url=" + url + ", status=" + status + ")";
    }
}
