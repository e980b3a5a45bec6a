// Stand-in for emoji2's EmojiCompat singleton: load state, init callbacks and emoji span processing.
package emojicore;

import android.text.Spanned;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.compat.ComponentHolder;
import emoji.InitCallback;

public final class EmojiRegistry extends n1.i_2 {

    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    public static final int LOAD_STATE_DEFAULT = 3;

    private static final EmojiRegistry INSTANCE = new EmojiRegistry();

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Set<InitCallback> initCallbacks = new LinkedHashSet<>();
    private int loadState = LOAD_STATE_DEFAULT;
    private Map<String, EmojiMetadata> emojis = Collections.emptyMap();
    private int longestEmoji;

    public static EmojiRegistry get() {
        return INSTANCE;
    }

    public int getLoadState() {
        lock.readLock().lock();
        try {
            return loadState;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Runs the callback now when loading has ended, else once it does.
     */
    public void registerInitCallback(InitCallback callback) {
        lock.writeLock().lock();
        try {
            if (loadState != LOAD_STATE_SUCCEEDED && loadState != LOAD_STATE_FAILED) {
                initCallbacks.add(callback);
                return;
            }
        } finally {
            lock.writeLock().unlock();
        }
        // Runs the callback at once on the caller's thread, and always as onInitialized even after
        // a failed load; EmojiCompat posts it to the main thread and reports a failure through
        // onFailed.
        callback.onInitialized();
    }

    /**
     * Installs the emoji sequences and their metadata, then runs the waiting callbacks.
     */
    public void load(Map<String, EmojiMetadata> sequences) {
        List<InitCallback> waiting;
        lock.writeLock().lock();
        try {
            emojis = sequences;
            longestEmoji = 0;
            for (String sequence : sequences.keySet()) {
                longestEmoji = Math.max(longestEmoji, sequence.length());
            }
            loadState = LOAD_STATE_SUCCEEDED;
            waiting = new ArrayList<>(initCallbacks);
            initCallbacks.clear();
        } finally {
            lock.writeLock().unlock();
        }
        // Waiting callbacks run here on the loading thread once the lock is released; EmojiCompat
        // posts them to the main thread instead.
        for (InitCallback callback : waiting) {
            callback.onInitialized();
        }
    }

    /**
     * Finds the longest known emoji at each position of start..end not already inside an emoji
     * span and puts an EmojiSpan on it. Spans land on a Spannable text itself; other text comes back
     * as a new Spannable, or unchanged when it holds no emoji.
     */
    public CharSequence process(CharSequence text, int start, int end) {
        if (getLoadState() != LOAD_STATE_SUCCEEDED) {
            throw new IllegalStateException("Not initialized yet");
        }
        // emoji2's add-span callback, made outside the first commit: each kind that names holds other things
        // (10 insets, 12 a pointer event, 28 a shape and a span factory), so the callback takes unnamed 13.
        ComponentHolder callback = new ComponentHolder(null, 13, null);
        int index = start;
        while (index < end) {
            if (text instanceof Spanned) {
                EmojiSpan[] covering = ((Spanned) text).getSpans(index, index + 1, EmojiSpan.class);
                if (covering.length > 0) {
                    index = Math.max(index + 1, ((Spanned) text).getSpanEnd(covering[0]));
                    continue;
                }
            }
            int length = Math.min(longestEmoji, end - index);
            EmojiMetadata metadata = null;
            for (; length > 0; length--) {
                metadata = emojis.get(text.subSequence(index, index + length).toString());
                if (metadata != null) {
                    break;
                }
            }
            if (metadata != null) {
                callback.applySpan(text, index, index + length, metadata);
                index += length;
            } else {
                index += Character.charCount(Character.codePointAt(text, index));
            }
        }
        Object result = callback.getText();
        return result != null ? (CharSequence) result : text;
    }
}
