/*
 * Immutable description of the upcoming prayer: which prayer, when it falls, the city name and a
 * display label, with value equality over all four fields.
 */
package app.prayer;

import java.time.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

/**
 * Waktu salat berikutnya.
 */
public final class NextPrayer {
    public final Prayer name;
    public final LocalDateTime dateTime;
    public final String cityName;
    public final String label;

    public NextPrayer(Prayer name, LocalDateTime dateTime, String cityName, String label) {
        // name, cityName and label throw on null; dateTime is not checked here.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        Intrinsics.checkNotNullParameter(label, "label");
        this.name = name;
        this.dateTime = dateTime;
        this.cityName = cityName;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NextPrayer)) return false;
        NextPrayer other = (NextPrayer) o;
        // name is compared with ==, so equality depends on the Prayer values being the same
        // reference.
        return this.name == other.name
            && Intrinsics.areEqual(dateTime, other.dateTime)
            && Intrinsics.areEqual(cityName, other.cityName)
            && Intrinsics.areEqual(label, other.label);
    }

    @Override
    public int hashCode() {
        // Combines the four field hashes in declaration order using the multiplier 31.
        int result = name.hashCode();
        result = 31 * result + dateTime.hashCode();
        result = 31 * result + cityName.hashCode();
        result = 31 * result + label.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "NextPrayer(name=" + name + ", dateTime=" + dateTime + ", cityName=" + cityName + ", label=" + label + ")";
    }
}
