// Stand-in for AndroidX's MutableLongList: a growable list of longs.
package collection;

import java.util.Arrays;

public final class LongList {

    private long[] content = new long[4];
    public int size;

    public void add(long value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
    }

    public long get(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be less than " + size);
        }
        return content[index];
    }

    public boolean contains(long value) {
        for (int i = 0; i < size; i++) {
            if (content[i] == value) {
                return true;
            }
        }
        return false;
    }

    public void removeAt(int index) {
        // No bounds check here, unlike AndroidX's removeAt, which throws for an index outside the
        // list.
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        size--;
    }

    public void clear() {
        size = 0;
    }
}
