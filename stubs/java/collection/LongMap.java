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

    boolean containsKey(long key);
}
