/*
 * Value object pairing a city code with a name; equals compares both fields and toString prints
 * them.
 */
package app.prayer;

import kotlin.jvm.internal.Intrinsics;

public final class ResolvedCity {
    public final String code;
    public final String name;

    public ResolvedCity(String code, String name) {
        // Only code is null-checked; name is stored as given.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedCity)) {
            return false;
        }
        ResolvedCity resolvedCity = (ResolvedCity) obj;
        return Intrinsics.areEqual(this.code, resolvedCity.code) && Intrinsics.areEqual(this.name, resolvedCity.name);
    }

    public final int hashCode() {
        // code times 31 plus name's hash; both fields are dereferenced, so name must be non-null
        // here.
        return this.name.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        return "ResolvedCity(code=" + this.code + ", name=" + this.name + ")";
    }
}
