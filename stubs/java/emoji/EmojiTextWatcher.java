// Stand-in for emoji2's EmojiTextWatcher: puts emoji spans on text as it is typed.
package emoji;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import emojicore.EmojiRegistry;

public final class EmojiTextWatcher implements TextWatcher {

    public final EditText editText;
    public boolean enabled = true;
    /** Registered while the text waits for emoji loading to end. */
    public InitCallback initCallback;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    /**
     * Inserted text is processed at once when emojis are loaded, else when loading ends.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (!enabled || before > count || !(text instanceof Spannable)) {
            return;
        }
        EmojiRegistry registry = EmojiRegistry.get();
        switch (registry.getLoadState()) {
            case EmojiRegistry.LOAD_STATE_SUCCEEDED:
                // No max emoji count or replace strategy is passed here, unlike emoji2's watcher.
                registry.process(text, start, start + count);
                break;
            case EmojiRegistry.LOAD_STATE_LOADING:
            case EmojiRegistry.LOAD_STATE_DEFAULT:
                if (initCallback == null) {
                    initCallback = new InitCallback(editText);
                }
                registry.registerInitCallback(initCallback);
                break;
            default:
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Processes the whole text when loading has succeeded, keeping the selection.
     */
    public static void processText(EditText editText, int loadState) {
        // There is no isAttachedToWindow check here; emoji2 skips a detached EditText.
        if (loadState != EmojiRegistry.LOAD_STATE_SUCCEEDED || editText == null) {
            return;
        }
        Editable editable = editText.getEditableText();
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        EmojiRegistry.get().process(editable, 0, editable.length());
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editable, selectionStart, selectionEnd);
        }
    }
}
