// Stand-in for AndroidX collection's ContainerHelpers (R8 name q.a_2).
package q;

public final class a_2 {
    private a_2() {
    }

    /** Binary search of the first size sorted keys: the index of key, or the inverse of where it would go. */
    public static int b(long[] keys, int size, long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            long value = keys[middle];
            if (value < key) {
                low = middle + 1;
            } else if (value > key) {
                high = middle - 1;
            } else {
                return middle;
            }
        }
        return ~low;
    }
}
