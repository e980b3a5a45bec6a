// Stand-in for AndroidX collection's MutableScatterSet (R8 name p.s_2): elements in b, metadata in a, capacity in c.
package p;

public class s_2 extends ScatterTable {
    /** Capacity, a power of two minus one: the probe mask. */
    public int c;

    public s_2() {
        super(6);
    }

    @Override
    void allocateValues(int capacity) {
        c = capacity;
    }

    @Override
    void moveValue(Object oldValues, int from, int to) {
    }

    @Override
    Object values() {
        return null;
    }

    /** add: false when the element was there already. */
    public boolean a(Object element) {
        int index = findInsertIndex(element);
        if (index >= 0) {
            return false;
        }
        b[~index] = element;
        return true;
    }

    /** isEmpty */
    public boolean g() {
        return size == 0;
    }

    /** removeElementAt */
    public void h(int index) {
        removeAt(index);
    }
}
