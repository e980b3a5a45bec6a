/*
 * Immutable record of a resolved city together with the time it was stored and the coordinates it
 * was stored at. Equality and hashing cover all four fields.
 */
package app.prayer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kota hasil resolusi yang tersimpan, plus waktu simpan dan koordinat (boleh kosong).
 */
public final class CachedCity {
    public final ResolvedCity city;
    /**
     * Epoch milliseconds as written by the saver. resolveCity treats an entry older than 24 hours
     * as stale.
     */
    public final long savedAt;
    /**
     * lat and lon are null when the stored entry had no coordinates, and a null contributes 0 in
     * hashCode.
     */
    public final Double lat;
    public final Double lon;

    public CachedCity(ResolvedCity city, long savedAt, Double lat, Double lon) {
        this.city = city;
        this.savedAt = savedAt;
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CachedCity)) return false;
        CachedCity other = (CachedCity) o;
        return Intrinsics.areEqual(city, other.city)
            && savedAt == other.savedAt
            && Intrinsics.areEqual(lat, other.lat)
            && Intrinsics.areEqual(lon, other.lon);
    }

    @Override
    public int hashCode() {
        int result = city.hashCode();
        result = 31 * result + Long.hashCode(savedAt);
        result = 31 * result + (lat == null ? 0 : lat.hashCode());
        result = 31 * result + (lon == null ? 0 : lon.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CachedCity(city=" + city + ", savedAt=" + savedAt + ", lat=" + lat + ", lon=" + lon + ")";
    }
}
