// Stand-in for AndroidX's API 29 helper of PrecomputedTextCompat.Params: builds the platform PrecomputedText.Params.
package compat;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class Api29Helper {
    private Api29Helper() {
    }

    public static PrecomputedText.Params.Builder createBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static PrecomputedText.Params applyTo(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }
}
