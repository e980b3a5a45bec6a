// Stand-in for emoji2's EmojiEditableFactory: the shared Editable.Factory an emoji EditText uses.
package emoji;

import android.text.Editable;

public final class EmojiEditableFactory extends Editable.Factory {

    public static final Object LOCK = new Object();
    public static volatile EmojiEditableFactory instance;
    /** DynamicLayout's change watcher class, when it could be found. */
    public static Class<?> watcherClass;
}
