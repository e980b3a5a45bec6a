// Stand-in for AndroidX collection's MutableScatterMap (R8 name p.r_2): keys in b, values in c, metadata in a.
package p;

public class r_2 extends ScatterTable {
    /** Values, by the slot of their key. */
    public Object[] c;

    public r_2() {
        super(6);
    }

    @Override
    void allocateValues(int capacity) {
        c = new Object[capacity];
    }

    @Override
    void moveValue(Object oldValues, int from, int to) {
        c[to] = ((Object[]) oldValues)[from];
    }

    @Override
    Object values() {
        return c;
    }

    /** findInsertIndex: the key's slot, or the inverse of the slot reserved for it. */
    public int d(Object key) {
        return findInsertIndex(key);
    }

    /** get */
    public Object e(Object key) {
        int index = findIndex(key);
        return index >= 0 ? c[index] : null;
    }

    /** remove: the value the key had, or null. */
    public Object g(Object key) {
        int index = findIndex(key);
        return index >= 0 ? h(index) : null;
    }

    /** removeValueAt */
    public Object h(int index) {
        Object old = c[index];
        removeAt(index);
        c[index] = null;
        return old;
    }
}
