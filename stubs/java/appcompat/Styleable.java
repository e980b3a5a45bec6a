// Stand-in for AppCompat's R.styleable.AppCompatTextView: framework text view attributes, then emojiCompatEnabled at 14.
package appcompat;

import java.util.Arrays;

public final class Styleable {

    public static final int[] TEXT_VIEW = sorted(android.R.attr.textAppearance, android.R.attr.autoSizeMaxTextSize,
            android.R.attr.autoSizeMinTextSize, android.R.attr.autoSizePresetSizes, android.R.attr.autoSizeStepGranularity,
            android.R.attr.autoSizeTextType, android.R.attr.drawableBottom, android.R.attr.drawableEnd,
            android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart,
            android.R.attr.drawableTint, android.R.attr.drawableTintMode, android.R.attr.drawableTop,
            com.torriza.adzan.R.attr.emojiCompatEnabled);

    private Styleable() {
    }

    // Attribute arrays must be in ascending id order; the app's own attribute sorts after the framework's.
    private static int[] sorted(int... attributes) {
        Arrays.sort(attributes);
        return attributes;
    }
}
