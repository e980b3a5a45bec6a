package app.cache;

import K0.f_2;

/**
 * Varian thread-safe dari {@link f_2} berkapasitas 12: {@code a()} dan {@code c()} dijalankan
 * di bawah satu monitor.
 */
public final class SynchronizedCache extends f_2 {

    /**
     * Guards both overrides, so a() and c() of one instance never overlap when called through this
     * class.
     */
    public final Object lock = new Object();

    public SynchronizedCache() {
        super(12);
    }

    @Override
    public Object a() {
        synchronized (this.lock) {
            return super.a();
        }
    }

    @Override
    public boolean c(Object value) {
        synchronized (this.lock) {
            return super.c(value);
        }
    }
}
