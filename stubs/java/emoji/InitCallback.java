// Stand-in for emoji2's EmojiTextWatcher.InitCallbackImpl: reprocesses its text once emoji loading succeeds.
package emoji;

import android.widget.EditText;

import emojicore.EmojiRegistry;

public class InitCallback {

    public final EditText editText;

    protected InitCallback() {
        this.editText = null;
    }

    public InitCallback(EditText editText) {
        this.editText = editText;
    }

    public void onInitialized() {
        EmojiTextWatcher.processText(editText, EmojiRegistry.get().getLoadState());
    }
}
