// Stand-in for emoji2's EmojiCompat under R8's name n1.i_2. The one instance is emojicore.EmojiRegistry's singleton
// (EmojiRegistry extends this class); these are the R8-named calls onto it.
package n1;

import emoji.InitCallback;
import emojicore.EmojiRegistry;

public abstract class i_2 {
    /** get */
    public static i_2 a() {
        return EmojiRegistry.get();
    }

    public abstract int getLoadState();

    public abstract void registerInitCallback(InitCallback callback);

    /** getLoadState: 1 once the emoji data has loaded. */
    public int b() {
        return getLoadState();
    }

    /** registerInitCallback */
    public void g(InitCallback callback) {
        registerInitCallback(callback);
    }
}
