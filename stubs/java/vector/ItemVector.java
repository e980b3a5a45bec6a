// Stand-in for Compose's MutableVector: a growable array whose content and size callers read directly.
package vector;

import java.util.Arrays;

public final class ItemVector {

    public Object[] content;
    public int size;

    /**
     * content keeps its runtime component type when it grows.
     */
    public ItemVector(Object[] content) {
        this.content = content;
    }

    public void add(Object item) {
        add(size, item);
    }

    public void add(int index, Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = item;
        size++;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
