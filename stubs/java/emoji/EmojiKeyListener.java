// Stand-in for emoji2's EmojiKeyListener: a delete key removes a whole emoji; everything else goes to the wrapped listener.
package emoji;

import android.text.Editable;
import android.text.Selection;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

import emojicore.EmojiSpan;

public final class EmojiKeyListener implements KeyListener {

    public final KeyListener keyListener;

    public EmojiKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    @Override
    public int getInputType() {
        return keyListener.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        boolean backward = keyCode == KeyEvent.KEYCODE_DEL;
        if ((backward || keyCode == KeyEvent.KEYCODE_FORWARD_DEL) && KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            int start = Selection.getSelectionStart(text);
            int end = Selection.getSelectionEnd(text);
            if (start >= 0 && start == end) {
                boolean deleted = backward ? start > 0 && EmojiSpan.deleteWhole(text, start - 1, start)
                        : start < text.length() && EmojiSpan.deleteWhole(text, start, start + 1);
                if (deleted) {
                    // Returns without calling MetaKeyKeyListener.adjustMetaAfterKeypress, which
                    // emoji2 calls after a handled delete, so sticky meta state stays as it was.
                    return true;
                }
            }
        }
        return keyListener.onKeyDown(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return keyListener.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return keyListener.onKeyOther(view, text, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        keyListener.clearMetaKeyState(view, content, states);
    }
}
