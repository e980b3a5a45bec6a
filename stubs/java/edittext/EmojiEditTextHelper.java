// Stand-in for emoji2's EmojiEditTextHelper: its impl adds the emoji watcher and editable factory to the EditText.
package edittext;

import android.widget.EditText;

import app.compat.ComponentHolder;
import util.Preconditions;

public final class EmojiEditTextHelper {

    /** The kind-25 holder: the EditText and its EmojiTextWatcher. */
    public final ComponentHolder impl;

    public EmojiEditTextHelper(EditText editText) {
        Preconditions.checkNotNull(editText, "editText cannot be null");
        impl = new ComponentHolder(editText, 25);
    }
}
