/*
 * Each call builds a fresh character BreakIterator over the whole text and asks for one boundary,
 * so offsets step over user-perceived characters. In "a😀b" the emoji fills indices 1 and 2, so
 * following(1) gives 3 and preceding(3) gives 1.
 */
package app.compat

import android.icu.text.BreakIterator

/**
 * Character (grapheme) breaks, so a surrogate pair or an emoji sequence counts as one character.
 */
object TextBreaks {

    /** The break before offset, or -1 (BreakIterator.DONE) at the start. */
    @JvmStatic
    fun findPrecedingBreak(text: String, offset: Int): Int {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        return iterator.preceding(offset)
    }

    /** The break after offset, or -1 (BreakIterator.DONE) at the end. */
    @JvmStatic
    fun findFollowingBreak(text: String, offset: Int): Int {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        return iterator.following(offset)
    }
}
