/*
 * Orders CityEntry objects by name with Kotlin's compareValues, which compares strings
 * case-sensitively and puts a null name before any non-null one.
 */
package prayer.ui;

import kotlin.comparisons.ComparisonsKt;

import app.prayer.CityEntry;

import java.util.Comparator;

public final class NameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((CityEntry) obj).name, ((CityEntry) obj2).name);
    }
}
