// Stand-in for emoji2's EmojiSpan: marks one emoji and is deleted as a whole.
package emojicore;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.style.ReplacementSpan;

public final class EmojiSpan extends ReplacementSpan {

    public final EmojiMetadata metadata;

    public EmojiSpan(EmojiMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
        if (fontMetrics != null) {
            paint.getFontMetricsInt(fontMetrics);
        }
        // Sizes and draws the emoji as plain text in the paint's font; emoji2 scales each span to
        // its emoji's own glyph metrics.
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }

    /**
     * Deletes from..to widened over every emoji span it cuts into; false (nothing deleted) when it
     * touches no emoji span.
     */
    public static boolean deleteWhole(Editable editable, int from, int to) {
        boolean found = false;
        for (EmojiSpan span : editable.getSpans(from, to, EmojiSpan.class)) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            if (spanEnd > from && spanStart < to) {
                found = true;
                from = Math.min(from, spanStart);
                to = Math.max(to, spanEnd);
            }
        }
        if (found) {
            editable.delete(from, to);
        }
        return found;
    }
}
