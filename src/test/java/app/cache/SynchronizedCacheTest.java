/*
 * Exercises SynchronizedCache through a() and c() under Robolectric. The first test pins down
 * capacity and ordering on one thread; the second runs four threads against one instance and then
 * drains it to check what remains.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SynchronizedCacheTest {
    @Test
    public void keepsTwelveAndHandsBackTheLastReleased() {
        SynchronizedCache cache = new SynchronizedCache();
        assertNull(cache.a());
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            values.add(new Object());
        }
        // The first twelve c calls must return true and the thirteenth false, so the pool holds
        // twelve.
        for (int i = 0; i < 12; i++) {
            assertTrue(cache.c(values.get(i)));
        }
        assertFalse(cache.c(values.get(12)));
        try {
            // values[3] is still pooled at this point, so the call must throw
            // IllegalStateException.
            cache.c(values.get(3));
            fail("an object already in the pool was pooled twice");
        } catch (IllegalStateException expected) {
            // released twice
        }
        // a() must return values[11] and then values[10], last in first out; the refused
        // values[12] was never stored.
        assertSame(values.get(11), cache.a());
        assertSame(values.get(10), cache.a());
    }

    @Test
    public void threadsNeverShareOrLoseAnObject() throws Exception {
        SynchronizedCache cache = new SynchronizedCache();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        List<Thread> threads = new ArrayList<>();
        for (int t = 0; t < 4; t++) {
            Thread thread = new Thread(() -> {
                try {
                    for (int i = 0; i < 20000; i++) {
                        Object value = cache.a();
                        // A null from a() means the pool was empty, so a new object goes in; each
                        // iteration takes out at most one object and puts one back.
                        cache.c(value != null ? value : new Object());
                    }
                } catch (Throwable e) {
                    // Only the first failure across all threads is kept; later ones are dropped.
                    failure.compareAndSet(null, e);
                }
            });
            threads.add(thread);
            thread.start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        assertNull(failure.get());
        Set<Object> pooled = new HashSet<>();
        // HashSet.add returns false on a repeat, so any object pooled twice fails here; afterwards
        // the count must lie between 1 and 12.
        for (Object value = cache.a(); value != null; value = cache.a()) {
            assertTrue(pooled.add(value));
        }
        assertTrue(pooled.size() >= 1 && pooled.size() <= 12);
        assertEquals(0, threads.stream().filter(Thread::isAlive).count());
    }
}
