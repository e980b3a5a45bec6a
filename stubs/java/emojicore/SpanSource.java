// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback: handles each emoji found and gives the result.
package emojicore;

public interface SpanSource {

    boolean applySpan(CharSequence text, int start, int end, EmojiMetadata metadata);

    Object getText();
}
