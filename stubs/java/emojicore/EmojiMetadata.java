// Stand-in for emoji2's EmojiMetadata: one emoji of the loaded metadata.
package emojicore;

public final class EmojiMetadata {

    /** Set when the system font should draw this emoji itself, so it gets no span. */
    public static final int FLAG_SYSTEM_RENDER = 4;

    public final int id;
    public final int flags;

    public EmojiMetadata(int id, int flags) {
        this.id = id;
        this.flags = flags;
    }
}
