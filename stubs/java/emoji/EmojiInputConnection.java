// Stand-in for emoji2's EmojiInputConnection: surrounding-text deletes take whole emojis.
package emoji;

import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import emojicore.EmojiSpan;

public final class EmojiInputConnection extends InputConnectionWrapper {

    public final EditText editText;
    public final EditorInfo editorInfo;

    public EmojiInputConnection(EditText editText, InputConnection inputConnection, EditorInfo editorInfo) {
        super(inputConnection, false);
        this.editText = editText;
        this.editorInfo = editorInfo;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable editable = editText.getEditableText();
        int start = Selection.getSelectionStart(editable);
        int end = Selection.getSelectionEnd(editable);
        if (start >= 0 && start == end && beforeLength >= 0 && afterLength >= 0) {
            int from = Math.max(0, start - beforeLength);
            int to = Math.min(editable.length(), end + afterLength);
            if (from < to) {
                beginBatchEdit();
                try {
                    if (EmojiSpan.deleteWhole(editable, from, to)) {
                        return true;
                    }
                } finally {
                    endBatchEdit();
                }
            }
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }
}
