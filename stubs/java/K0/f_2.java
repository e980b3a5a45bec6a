// Stand-in for AndroidX's Pools.SimplePool (R8 name K0.f_2): keeps up to maxPoolSize released objects for reuse.
package K0;

public class f_2 {
    private final Object[] pool;
    private int poolSize;

    public f_2(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }

    /** acquire: a pooled object (the last released), or null when the pool is empty. */
    public Object a() {
        if (poolSize == 0) {
            return null;
        }
        int last = poolSize - 1;
        Object instance = pool[last];
        pool[last] = null;
        poolSize--;
        return instance;
    }

    /** release: pools value unless the pool is full; a value already in the pool is an error. */
    public boolean c(Object value) {
        for (int i = 0; i < poolSize; i++) {
            if (pool[i] == value) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (poolSize < pool.length) {
            pool[poolSize] = value;
            poolSize++;
            return true;
        }
        return false;
    }
}
