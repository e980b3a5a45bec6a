// Stand-in for AndroidX's LongSparseArray as the pointer code reads it: values under long keys in ascending key order.
// The one implementation is p.k_2.
package collection;

public interface LongMap {

    int size();

    long keyAt(int index);

    Object valueAt(int index);

    Object get(long key);

    void put(long key, Object value);

    default boolean isEmpty() {
        return size() == 0;
    }

    default boolean containsKey(long key) {
        int low = 0;
        int high = size() - 1;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            long found = keyAt(middle);
            if (found == key) {
                return true;
            }
            if (found < key) {
                low = middle + 1;
            } else {
                high = middle - 1;
            }
        }
        return false;
    }
}
