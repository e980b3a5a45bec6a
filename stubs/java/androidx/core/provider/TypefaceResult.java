// Stand-in for AndroidX core's FontRequestWorker.TypefaceResult: a typeface, or a non-zero failure status.
package androidx.core.provider;

import android.graphics.Typeface;

public final class TypefaceResult {

    public final Typeface value;
    public final int status;

    public TypefaceResult(Typeface value) {
        this.value = value;
        this.status = 0;
    }

    public TypefaceResult(int status) {
        this.value = null;
        this.status = status;
    }
}
