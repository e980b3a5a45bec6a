// Stand-in for the open-addressing table under AndroidX collection's ScatterMap and ScatterSet (p.r_2, p.s_2).
// One metadata byte a slot: 0x80 empty, 0xFE deleted, 0xFF the sentinel after the last slot, else the low 7 bits of
// the key's hash. The first seven bytes are copied after the sentinel, so eight slots from any index read as one long.
package p;

import java.util.Arrays;
import java.util.Objects;

public abstract class ScatterTable {
    static final long EMPTY = 0x80L;
    static final long DELETED = 0xFEL;
    static final long SENTINEL = 0xFFL;
    static final long LOW_BITS = 0x0101010101010101L;
    static final long HIGH_BITS = 0x8080808080808080L;

    /** Metadata, eight slots to a long. */
    public long[] a;
    /** Keys of a map, elements of a set. */
    public Object[] b;
    int capacity;
    int size;
    int growthLimit;

    /**
     * A capacity of zero or less still gives seven slots here; AndroidX leaves such a table
     * unallocated until the first insert.
     */
    ScatterTable(int initialCapacity) {
        int slots = initialCapacity + (initialCapacity - 1) / 7;
        allocate(slots > 7 ? -1 >>> Integer.numberOfLeadingZeros(slots) : 7);
    }

    /** Called while allocating, before any slot is filled. */
    abstract void allocateValues(int capacity);

    /** Moves the value of an old slot into a new one while rehashing. */
    abstract void moveValue(Object oldValues, int from, int to);

    abstract Object values();

    private void allocate(int newCapacity) {
        capacity = newCapacity;
        long[] metadata = new long[((newCapacity + 15) & ~7) >> 3];
        Arrays.fill(metadata, HIGH_BITS);
        writeByte(metadata, newCapacity, SENTINEL);
        a = metadata;
        b = new Object[newCapacity];
        allocateValues(newCapacity);
        size = 0;
        growthLimit = (newCapacity == 7 ? 6 : newCapacity - newCapacity / 8);
    }

    static int hash(Object key) {
        int h = (key == null ? 0 : key.hashCode()) * -862048943;
        return h ^ (h << 16);
    }

    private static void writeByte(long[] metadata, int index, long value) {
        int word = index >> 3;
        int shift = (index & 7) << 3;
        metadata[word] = (metadata[word] & ~(0xFFL << shift)) | (value << shift);
    }

    private long readByte(int index) {
        return (a[index >> 3] >>> ((index & 7) << 3)) & 0xFFL;
    }

    private void writeMetadata(int index, long value) {
        writeByte(a, index, value);
        if (index < 7) {
            writeByte(a, capacity + 1 + index, value);
        }
    }

    private long group(int index) {
        int word = index >> 3;
        int shift = (index & 7) << 3;
        return shift == 0 ? a[word] : (a[word] >>> shift) | (a[word + 1] << (64 - shift));
    }

    /** The slot holding key, or -1. */
    int findIndex(Object key) {
        int hash = hash(key);
        long fingerprint = hash & 0x7F;
        int index = (hash >>> 7) & capacity;
        int step = 0;
        while (true) {
            long group = group(index);
            long search = (fingerprint * LOW_BITS) ^ group;
            long matches = ~search & (search - LOW_BITS) & HIGH_BITS;
            while (matches != 0) {
                int slot = ((Long.numberOfTrailingZeros(matches) >> 3) + index) & capacity;
                if (Objects.equals(b[slot], key)) {
                    return slot;
                }
                matches &= matches - 1;
            }
            if ((group & (~group << 6) & HIGH_BITS) != 0) {
                return -1;
            }
            step += 8;
            index = (index + step) & capacity;
        }
    }

    private int findAvailableSlot(int hash) {
        int index = (hash >>> 7) & capacity;
        int step = 0;
        while (true) {
            long group = group(index);
            long available = group & (~group << 7) & HIGH_BITS;
            if (available != 0) {
                return ((Long.numberOfTrailingZeros(available) >> 3) + index) & capacity;
            }
            step += 8;
            index = (index + step) & capacity;
        }
    }

    /**
     * The slot holding key, or the inverse of a slot taken for it (metadata written, size counted; the caller stores
     * the key there). A full table is rehashed first: in place when deleted slots make room, else at twice the size.
     */
    int findInsertIndex(Object key) {
        int found = findIndex(key);
        if (found >= 0) {
            return found;
        }
        int hash = hash(key);
        int slot = findAvailableSlot(hash);
        if (growthLimit == 0 && readByte(slot) != DELETED) {
            rehash(capacity > 8 && (long) size * 32 <= (long) capacity * 25 ? capacity : capacity * 2 + 1);
            slot = findAvailableSlot(hash);
        }
        if (readByte(slot) == EMPTY) {
            growthLimit--;
        }
        size++;
        writeMetadata(slot, hash & 0x7F);
        return ~slot;
    }

    private void rehash(int newCapacity) {
        long[] oldMetadata = a;
        Object[] oldKeys = b;
        Object oldValues = values();
        int oldCapacity = capacity;
        allocate(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFFL) < 0x80L) {
                int slot = ~findInsertIndex(oldKeys[i]);
                b[slot] = oldKeys[i];
                moveValue(oldValues, i, slot);
            }
        }
    }

    /** Frees a slot: it reads as deleted until the next rehash. */
    void removeAt(int index) {
        size--;
        writeMetadata(index, DELETED);
        b[index] = null;
    }
}
