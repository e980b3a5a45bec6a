/*
 * Immutable catalog record for one city: a required code and alias list, plus an optional name and
 * coordinates. Equality and hashing cover all five fields.
 */
package app.prayer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Satu entri katalog kota (kode, nama, koordinat, alias).
 */
public final class CityEntry {
    public final String code;
    public final String name;
    /**
     * An entry needs both lat and lon to count as supported or to take part in the nearest-city
     * search. If either one is null, the entry is left out.
     */
    public final Double lat;
    public final Double lon;
    /**
     * Kept by reference as a List. Equality uses List.equals, so alias order matters.
     */
    public final List<String> aliases;

    public CityEntry(String code, String name, Double lat, Double lon, List<String> aliases) {
        // code and aliases throw on null here, while name, lat and lon may stay null.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(aliases, "aliases");
        this.code = code;
        this.name = name;
        this.lat = lat;
        this.lon = lon;
        this.aliases = aliases;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CityEntry)) return false;
        CityEntry other = (CityEntry) o;
        return Intrinsics.areEqual(code, other.code)
            && Intrinsics.areEqual(name, other.name)
            && Intrinsics.areEqual(lat, other.lat)
            && Intrinsics.areEqual(lon, other.lon)
            && Intrinsics.areEqual(aliases, other.aliases);
    }

    @Override
    public int hashCode() {
        // Only code and aliases are hashed without a null check, matching the two fields the
        // constructor requires.
        int result = code.hashCode();
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (lat == null ? 0 : lat.hashCode());
        result = 31 * result + (lon == null ? 0 : lon.hashCode());
        result = 31 * result + aliases.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CityEntry(code=" + code + ", name=" + name + ", lat=" + lat + ", lon=" + lon
            + ", aliases=" + aliases + ")";
    }
}
