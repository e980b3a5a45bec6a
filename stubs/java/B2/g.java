// Stand-in for Kotlin's StringsKt (R8 name B2.g); hands on to kotlin.text.StringsKt.
package B2;

import kotlin.text.StringsKt;

public final class g {
    private g() {
    }

    /** isBlank */
    public static boolean u0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** contains(other, ignoreCase) */
    public static boolean p0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** trim */
    public static CharSequence A0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
