/*
 * Checks the bidi helpers of this package on Robolectric: BidiFormatter's wrapping and its entry
 * and exit scans, the first-strong direction heuristics, and equality of TextLayoutParams.
 * Directions come back as -1 for left-to-right, 1 for right-to-left and 0 when no strong character
 * decides, the codes Android's BidiFormatter uses. Expected strings spell the controls as escapes:
 * LRM U+200E, RLM U+200F, LRE U+202A, RLE U+202B and PDF U+202C.
 */
package text.bidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BidiTest {
    /**
     * Four letters from the Hebrew block, all strong right-to-left, used wherever a test needs RTL
     * text.
     */
    private static final String HEBREW = "\u05e9\u05dc\u05d5\u05dd";

    @Test
    public void unicodeWrapMarksTextAgainstItsContext() {
        // Right-to-left text in a left-to-right context is embedded (RLE ... PDF) between LRMs.
        assertEquals("\u200e\u202b" + HEBREW + "\u202c\u200e",
                BidiFormatter.defaultLtr.unicodeWrap(HEBREW).toString());
        // Text that already matches its context comes back as it is.
        assertEquals("abc", BidiFormatter.defaultLtr.unicodeWrap("abc").toString());
        // Digits have no strong direction: the first-strong default (LTR) decides, so in an RTL
        // context they are embedded in LRE ... PDF and marked with RLMs.
        assertEquals("\u200f\u202a123\u202c\u200f", BidiFormatter.defaultRtl.unicodeWrap("123").toString());
        // LTR text that ends in Hebrew needs no embedding but gets an LRM after it.
        assertEquals("abc " + HEBREW + "\u200e", BidiFormatter.defaultLtr.unicodeWrap("abc " + HEBREW).toString());
        // A null input comes back as null, not as an empty string.
        assertNull(BidiFormatter.defaultLtr.unicodeWrap(null));
        // An opening RLE makes the text right-to-left: embedded in an LTR context, left as it is in an RTL one.
        assertEquals("\u200e\u202b\u202bxyz\u202c\u202c\u200e", BidiFormatter.defaultLtr.unicodeWrap("\u202bxyz\u202c").toString());
        assertEquals("\u202bxyz\u202c", BidiFormatter.defaultRtl.unicodeWrap("\u202bxyz\u202c").toString());
    }

    @Test
    public void entryDirectionFollowsTheOpeningEmbedding() {
        assertEquals(-1, BidiFormatter.getEntryDirection("\u202aa\u202c"));
        // Weak digits are passed over until the first strong letter, here Hebrew.
        assertEquals(1, BidiFormatter.getEntryDirection("123 " + HEBREW));
        // Digits and punctuation are weak or neutral, so nothing decides and the result is 0, as
        // for empty text.
        assertEquals(0, BidiFormatter.getEntryDirection("123 !"));
        assertEquals(0, BidiFormatter.getEntryDirection(""));
        // RLE LRE PDF b: b sits in the RLE level once the LRE is closed, found by walking back.
        assertEquals(1, BidiFormatter.getEntryDirection("\u202b\u202a\u202cb"));
        // A supplementary right-to-left letter (U+10800) is read as one code point.
        assertEquals(1, BidiFormatter.getEntryDirection("\ud802\udc00a"));
    }

    @Test
    public void exitDirectionFollowsTheLastStrongCharacter() {
        // The trailing digits are weak, so the last strong letter, c, makes the exit LTR.
        assertEquals(-1, BidiFormatter.getExitDirection(HEBREW + " abc 123"));
        // The last strong letter is the Hebrew inside the closed RLE, so the exit is RTL although
        // the text starts with a.
        assertEquals(1, BidiFormatter.getExitDirection("a\u202b" + HEBREW + "\u202c"));
        // LRE RLE a PDF PDF: the inner RLE opened a's level, so the exit direction is RTL.
        assertEquals(1, BidiFormatter.getExitDirection("\u202a\u202ba\u202c\u202c"));
        // The trailing surrogate pair is scanned backwards as one right-to-left code point.
        assertEquals(1, BidiFormatter.getExitDirection("a\ud802\udc00"));
        assertEquals(0, BidiFormatter.getExitDirection(""));
    }

    @Test
    public void firstStrongHeuristicsFallBackToTheirDefault() {
        // A count of 7 covers exactly "12 " and the four Hebrew letters, so the first strong
        // letter is RTL and the trailing a is never reached.
        assertTrue(text.bidi.TextDirectionHeuristics.FIRST_STRONG_LTR.isRtl("12 " + HEBREW + " a", 7));
        // With no strong character, FIRST_STRONG_LTR falls back to LTR.
        assertFalse(text.bidi.TextDirectionHeuristics.FIRST_STRONG_LTR.isRtl("123", 3));
        // A supplementary right-to-left letter (Adlam U+1E900) is one strong character.
        assertTrue(text.bidi.TextDirectionHeuristics.FIRST_STRONG_LTR.isRtl("1\ud83a\udd00a", 4));
        // The same digits under FIRST_STRONG_RTL fall back to RTL.
        assertTrue(text.bidi.TextDirectionHeuristics.FIRST_STRONG_RTL.isRtl("123", 3));
        // The plain RTL heuristic ignores the text, so even abc is RTL.
        assertTrue(text.bidi.TextDirectionHeuristics.RTL.isRtl("abc", 3));
    }

    @Test
    public void layoutParamsCompareThePaintSettings() {
        TextPaint first = new TextPaint();
        first.setTextSize(14f);
        TextPaint second = new TextPaint();
        second.setTextSize(14f);
        TextLayoutParams params = new TextLayoutParams(first, TextDirectionHeuristics.LTR, 1, 0);
        TextLayoutParams same = new TextLayoutParams(second, TextDirectionHeuristics.LTR, 1, 0);
        // Two distinct paints with the same size give equal params and equal hashes, so equality
        // compares paint settings and not paint identity.
        assertEquals(params, same);
        assertEquals(params.hashCode(), same.hashCode());
        second.setTextSize(16f);
        // Changing only the text size, or only the direction heuristic, breaks equality.
        assertNotEquals(params, new TextLayoutParams(second, TextDirectionHeuristics.LTR, 1, 0));
        assertNotEquals(params, new TextLayoutParams(first, TextDirectionHeuristics.RTL, 1, 0));
        // Paints that differ only in elegant text height, which the hash reads, are not equal either
        // (Robolectric's paint keeps no such setting, so this one reports the other value).
        TextPaint plain = new TextPaint() {
            @Override
            public boolean isElegantTextHeight() {
                return !first.isElegantTextHeight();
            }
        };
        plain.setTextSize(14f);
        assertNotEquals(params, new TextLayoutParams(plain, TextDirectionHeuristics.LTR, 1, 0));
    }
}
