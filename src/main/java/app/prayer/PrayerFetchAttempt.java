package app.prayer;

/**
 * Rekam satu percobaan fetch beserta statusnya.
 */
public final class PrayerFetchAttempt {
    public final String url;
    public final String status;

    /**
     * Both fields decide equality and hashing, so the same url with a different status is a
     * distinct attempt.
     */
    public PrayerFetchAttempt(String url, String status) {
        t2.h_2.e(url, "url");
        t2.h_2.e(status, "status");
        this.url = url;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PrayerFetchAttempt)) return false;
        PrayerFetchAttempt other = (PrayerFetchAttempt) o;
        return t2.h_2.a(url, other.url)
            && t2.h_2.a(status, other.status);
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
