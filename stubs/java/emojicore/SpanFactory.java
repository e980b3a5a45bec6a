// Stand-in for emoji2's EmojiCompat.SpanFactory (created and kept; the spans themselves are made by ComponentHolder).
package emojicore;

/**
 * Makes no spans, unlike emoji2's SpanFactory, whose createSpan builds each span.
 */
public final class SpanFactory {
}
