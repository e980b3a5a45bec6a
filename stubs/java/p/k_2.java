// Stand-in for AndroidX collection's LongSparseArray (R8 name p.k_2): sorted keys in f, values in g, h entries;
// a removed entry keeps its slot holding p.l_2.a (and e is set) until the next compaction.
package p;

public class k_2 implements collection.LongMap {
    /** Some slot holds the p.l_2.a marker. */
    public boolean e;
    public long[] f;
    public Object[] g;
    public int h;

    public k_2() {
        this(10);
    }

    public k_2(int capacity) {
        // AndroidX rounds the initial capacity up to an ideal array size; this stub allocates
        // exactly the capacity asked for.
        f = new long[Math.max(capacity, 0)];
        g = new Object[Math.max(capacity, 0)];
    }

    /** get: null when absent or removed. */
    public Object b(long key) {
        int index = q.a_2.b(f, h, key);
        return index < 0 || g[index] == l_2.a ? null : g[index];
    }

    /** put */
    public void e(long key, Object value) {
        int index = q.a_2.b(f, h, key);
        if (index >= 0) {
            g[index] = value;
            return;
        }
        index = ~index;
        if (index < h && g[index] == l_2.a) {
            f[index] = key;
            g[index] = value;
            return;
        }
        if (e && h >= f.length) {
            compact();
            index = ~q.a_2.b(f, h, key);
        }
        if (h >= f.length) {
            // AndroidX grows to an ideal size for h plus one; this stub doubles h instead.
            int grown = Math.max(h + 1, h * 2);
            f = java.util.Arrays.copyOf(f, grown);
            g = java.util.Arrays.copyOf(g, grown);
        }
        System.arraycopy(f, index, f, index + 1, h - index);
        System.arraycopy(g, index, g, index + 1, h - index);
        f[index] = key;
        g[index] = value;
        h++;
    }

    public Object get(long key) {
        return b(key);
    }

    public void put(long key, Object value) {
        e(key, value);
    }

    public boolean containsKey(long key) {
        compact();
        return q.a_2.b(f, h, key) >= 0;
    }

    public int size() {
        compact();
        return h;
    }

    public long keyAt(int index) {
        compact();
        return f[index];
    }

    public Object valueAt(int index) {
        compact();
        return g[index];
    }

    private void compact() {
        if (!e) {
            return;
        }
        int kept = 0;
        for (int i = 0; i < h; i++) {
            if (g[i] != l_2.a) {
                f[kept] = f[i];
                g[kept] = g[i];
                kept++;
            }
        }
        for (int i = kept; i < h; i++) {
            g[i] = null;
        }
        h = kept;
        e = false;
    }
}
