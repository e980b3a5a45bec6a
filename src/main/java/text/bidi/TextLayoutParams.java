/*
 * Bundles the settings that shape text layout: a TextPaint, a direction heuristic, a break
 * strategy and a hyphenation frequency. It is built either from those pieces or by copying them
 * out of a platform PrecomputedText.Params. equals and hashCode compare the paint's individual
 * attributes rather than the paint object, so separately created but identically configured paints
 * count as equal.
 */
package text.bidi;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import compat.Api29Helper;

import java.util.Objects;

public final class TextLayoutParams {
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;

    /**
     * On API level 29 and above the values are also passed through Api29Helper's builder; below
     * that only the fields are stored. No argument is null-checked, and equals, hashCode and
     * toString all read textPaint, so a null paint fails there.
     */
    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            Api29Helper.applyTo(Api29Helper.createBuilder(textPaint)
                    .setBreakStrategy(breakStrategy)
                    .setHyphenationFrequency(hyphenationFrequency)
                    .setTextDirection(textDirection));
        }
        this.textPaint = textPaint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * Copies all four values from the platform params, which must not be null.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof TextLayoutParams)) return false;
        TextLayoutParams other = (TextLayoutParams) obj;
        // The cheap integer checks run first, before any paint getter is called.
        if (breakStrategy != other.breakStrategy || hyphenationFrequency != other.hyphenationFrequency) return false;

        TextPaint tp = textPaint;
        TextPaint otherTp = other.textPaint;

        // Font feature settings use TextUtils.equals, so two nulls match, and the typeface is
        // compared null-safely. textDirection is compared by reference, so only the same heuristic
        // object matches.
        return tp.getTextSize() == otherTp.getTextSize() &&
               tp.getTextScaleX() == otherTp.getTextScaleX() &&
               tp.getTextSkewX() == otherTp.getTextSkewX() &&
               tp.getLetterSpacing() == otherTp.getLetterSpacing() &&
               tp.isElegantTextHeight() == otherTp.isElegantTextHeight() &&
               TextUtils.equals(tp.getFontFeatureSettings(), otherTp.getFontFeatureSettings()) &&
               tp.getFlags() == otherTp.getFlags() &&
               tp.getTextLocales().equals(otherTp.getTextLocales()) &&
               ((tp.getTypeface() == null) ? otherTp.getTypeface() == null : tp.getTypeface().equals(otherTp.getTypeface())) &&
               textDirection == other.textDirection;
    }

    @Override
    public final int hashCode() {
        TextPaint tp = textPaint;
        Object[] values = new Object[]{
                Float.valueOf(tp.getTextSize()),
                Float.valueOf(tp.getTextScaleX()),
                Float.valueOf(tp.getTextSkewX()),
                Float.valueOf(tp.getLetterSpacing()),
                Integer.valueOf(tp.getFlags()),
                tp.getTextLocales(),
                tp.getTypeface(),
                Boolean.valueOf(tp.isElegantTextHeight()),
                textDirection,
                Integer.valueOf(breakStrategy),
                Integer.valueOf(hyphenationFrequency)
        };
        return Objects.hash(values);
    }

    @Override
    public final String toString() {
        TextPaint tp = textPaint;
        StringBuilder builder = new StringBuilder("{");
        builder.append("textSize=").append(tp.getTextSize());
        builder.append(", textScaleX=").append(tp.getTextScaleX());
        builder.append(", textSkewX=").append(tp.getTextSkewX());

        builder.append(", letterSpacing=").append(tp.getLetterSpacing());
        builder.append(", elegantTextHeight=").append(tp.isElegantTextHeight());

        builder.append(", textLocale=").append(tp.getTextLocales());
        builder.append(", typeface=").append(tp.getTypeface());

        builder.append(", variationSettings=").append(tp.getFontVariationSettings());

        builder.append(", textDir=").append(textDirection);
        builder.append(", breakStrategy=").append(breakStrategy);
        builder.append(", hyphenationFrequency=").append(hyphenationFrequency);
        builder.append("}");

        return builder.toString();
    }
}
