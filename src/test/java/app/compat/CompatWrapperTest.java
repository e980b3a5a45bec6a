/*
 * Robolectric tests for CompatWrapper, whose constructor arguments (an int kind, a clip, a view, a
 * behavior or a flow lambda) produce unrelated behaviours. They cover a multi-value map, a
 * content-info builder, insets and swipe-dismiss handling, keyboard focus, emoji readiness, a
 * flow, an accessibility provider and pointer state. Each test builds its own instances, reaches
 * inner objects by casting fields such as value, and checks only what those objects return.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import emojicore.EmojiRegistry;

@RunWith(RobolectricTestRunner.class)
public class CompatWrapperTest {

    /** A key whose hash is chosen, so keys can be made to collide. */
    private static final class Key {
        /**
         * hashCode returns this field as is, while equals ignores it and compares name only.
         */
        final int hash;
        final String name;

        Key(int hash, String name) {
            this.hash = hash;
            this.name = name;
        }

        @Override
        public int hashCode() {
            return hash;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key && ((Key) other).name.equals(name);
        }
    }

    @Test
    public void multiValueMapKeepsEveryValueOfAKey() {
        // CompatWrapper(9) gives the map; the test reads stored entries straight from the p.r_2
        // held in map.value.
        CompatWrapper map = new CompatWrapper(9);
        p.r_2 table = (p.r_2) map.value;
        Object first = new Object();
        Object second = new Object();
        map.putValue("key", first);
        // Putting the same value twice keeps a single copy, so the entry is still that object
        // itself; a second, distinct value turns the entry into a p.s_2.
        map.putValue("key", first);
        assertSame(first, table.e("key"));
        map.putValue("key", second);
        assertTrue(table.e("key") instanceof p.s_2);

        // removeEntry reports whether anything was removed: a missing key and an already removed
        // value both give false, and removing the last value clears the key.
        assertFalse(map.removeEntry("missing", first));
        assertTrue(map.removeEntry("key", first));
        assertFalse(map.removeEntry("key", first));
        assertTrue(map.removeEntry("key", second));
        assertNull(table.e("key"));
    }

    @Test
    public void scatterMapCollisionsGrowthAndRemoval() {
        CompatWrapper map = new CompatWrapper(9);
        p.r_2 table = (p.r_2) map.value;
        // Forty keys with one hash share a probe sequence and make the table grow several times.
        List<Key> keys = new ArrayList<>();
        for (int index = 0; index < 40; index++) {
            keys.add(new Key(7, "k" + index));
            map.putValue(keys.get(index), "v" + index);
        }
        for (int index = 0; index < 40; index++) {
            // Fresh Key objects are used for lookup, so entries must be found by name equality
            // along the shared probe sequence, not by identity.
            assertEquals("v" + index, table.e(new Key(7, "k" + index)));
        }
        // removeEntry compares a plain value with equals; removeScope only drops an identical one.
        assertFalse(map.removeEntry(keys.get(3), "other"));
        // new String makes an equal but separate instance, which is enough for removeEntry but not
        // for removeScope, so v4 stays.
        assertTrue(map.removeEntry(keys.get(3), new String("v3")));
        assertNull(table.e(keys.get(3)));
        map.removeScope(new String("v4"));
        assertEquals("v4", table.e(keys.get(4)));
        Object scope = table.e(keys.get(5));
        // The object stored under key 5 is also put under key 6, which then holds two values;
        // removeScope takes it out of both, leaving key 6 with v6 alone, still held as a p.s_2.
        map.putValue(keys.get(6), scope);
        map.removeScope(scope);
        assertNull(table.e(keys.get(5)));
        assertTrue(table.e(keys.get(6)) instanceof p.s_2);
        assertTrue(map.removeEntry(keys.get(6), "v6"));
        assertNull(table.e(keys.get(6)));
        // Freed slots are reused and later keys of the chain are still found.
        map.putValue(keys.get(3), "again");
        assertEquals("again", table.e(keys.get(3)));
        assertEquals("v39", table.e(keys.get(39)));

        // Elements of a value set that collide are told apart by equals.
        Key one = new Key(1, "one");
        Key two = new Key(1, "two");
        map.putValue("set", one);
        map.putValue("set", two);
        // Key(1, "three") hashes like the stored keys but matches neither by equals; after "two"
        // is removed, "set" still holds one as a p.s_2, and removeScope with that same instance
        // empties it.
        assertFalse(map.removeEntry("set", new Key(1, "three")));
        assertTrue(map.removeEntry("set", new Key(1, "two")));
        assertTrue(table.e("set") instanceof p.s_2);
        map.removeScope(one);
        assertNull(table.e("set"));
    }

    @Test
    public void contentInfoBuildsAndReadsBack() {
        ClipData clip = ClipData.newPlainText("label", "text");
        // The flag, link and extras passed to l, i and h must come back from e and g of the object
        // taken from field a of a()'s result.
        CompatWrapper builder = new CompatWrapper(clip, ContentInfo.SOURCE_CLIPBOARD);
        Uri link = Uri.parse("https://example.org/item");
        Bundle extras = new Bundle();
        extras.putString("extra", "value");
        builder.l(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        builder.i(link);
        builder.h(extras);

        CompatWrapper info = (CompatWrapper) builder.a().a;
        // The built object must have kind 23, keep the same ClipData instance and repeat the
        // source, and its toString must wrap the text of g().
        assertEquals(23, info.kind);
        assertSame(clip, info.c());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.e());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.j());
        assertEquals(link, info.g().getLinkUri());
        assertEquals("value", info.g().getExtras().getString("extra"));
        assertEquals("ContentInfoCompat{" + info.g() + "}", info.toString());
    }

    @Test
    public void coordinatorInsetsAndSwipeDismiss() {
        Context context = RuntimeEnvironment.getApplication();
        CoordinatorLayout coordinator = new CoordinatorLayout(context);
        // Built with kind 0 and the layout; b must return the very insets it is handed.
        CompatWrapper listener = new CompatWrapper(0, coordinator);
        c1.m0 statusBar = insets(24);
        // A top inset of 24 must set coordinator.s and make willNotDraw false, so the layout
        // draws.
        assertSame(statusBar, listener.b(coordinator, statusBar));
        assertTrue(coordinator.s);
        assertFalse(coordinator.willNotDraw());
        // Equal insets leave the stored ones in place; insets without a top inset stop the drawing.
        listener.b(coordinator, insets(24));
        assertSame(statusBar, coordinator.r);
        listener.b(coordinator, insets(0));
        assertFalse(coordinator.s);
        assertTrue(coordinator.willNotDraw());
        // A child that fits system windows hands new insets to its behavior, which may consume them.
        View fitting = new View(context);
        fitting.setFitsSystemWindows(true);
        P0.d_2 params = new P0.d_2(10, 10);
        params.a = new CoordinatorLayout.Behavior<View>() {
            @Override
            public c1.m0 onApplyWindowInsets(CoordinatorLayout parent, View child, c1.m0 given) {
                return new c1.m0(WindowInsets.CONSUMED);
            }
        };
        coordinator.addView(fitting, params);
        assertTrue(listener.b(coordinator, insets(48)).a.m());

        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        // With behavior.d at 0, the 100 px host must slide to left 100 and fade to alpha 0; at 1,
        // the next view must end at left -100.
        behavior.d = 0;
        CompatWrapper dismiss = new CompatWrapper(0, behavior);
        View host = new View(context);
        host.layout(0, 0, 100, 40);
        assertTrue(dismiss.d(host));
        assertEquals(100, host.getLeft());
        assertEquals(0f, host.getAlpha(), 0f);
        behavior.d = 1;
        View endToStart = new View(context);
        endToStart.layout(0, 0, 100, 40);
        dismiss.d(endToStart);
        assertEquals(-100, endToStart.getLeft());
        // With r overridden to return false, d must return false and leave the view at left 0 with
        // alpha 1.
        SwipeDismissBehavior<View> refusing = new SwipeDismissBehavior<View>() {
            @Override
            public boolean r(View view) {
                return false;
            }
        };
        View kept = new View(context);
        kept.layout(0, 0, 100, 40);
        assertFalse(new CompatWrapper(0, refusing).d(kept));
        assertEquals(0, kept.getLeft());
        assertEquals(1f, kept.getAlpha(), 0f);
    }

    private static c1.m0 insets(int top) {
        // Only the top system-window inset is set; every other side is 0.
        return new c1.m0(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build());
    }

    @Test
    public void keyboardFocusReadinessFlowAndNoOpAccessibility() throws Exception {
        // setup() brings the activity to the resumed state; idling the main looper then runs
        // anything queued on it, so the asserts see the focus and keyboard changes.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = screen.get();
        EditText field = new EditText(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(field);
        activity.setContentView(root);
        screen.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        CompatWrapper controller = new CompatWrapper(field);
        // requestFocusOnce and hideKeyboard are called on the inner object held in
        // controller.value.
        CompatWrapper impl = (CompatWrapper) controller.value;
        impl.requestFocusOnce();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(field.isFocused());
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        impl.hideKeyboard();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // A null argument must be accepted, and hideKeyboard must return without throwing.
        new CompatWrapper(25, (Object) null).hideKeyboard();

        // Readiness follows the emoji registry: pending until it loads, then settled.
        CompatWrapper readiness = new CompatWrapper(0, (Object) null);
        G.T0_2 ready = readiness.awaitReady();
        // The registry is process-wide through get(), so an earlier test may already have loaded
        // it; the pending phase is checked only when it has not.
        if (EmojiRegistry.get().getLoadState() != EmojiRegistry.LOAD_STATE_SUCCEEDED) {
            assertEquals(Boolean.FALSE, ready.getValue());
            // A load with an empty map still completes, which must flip ready to TRUE and replace
            // readiness.value with an A0.j.
            EmojiRegistry.get().load(Collections.emptyMap());
            assertTrue(readiness.value instanceof A0.j);
        }
        assertEquals(Boolean.TRUE, ready.getValue());
        assertTrue(readiness.awaitReady() instanceof A0.j);

        // The flow hands its values to the collector and releases the collector afterwards.
        F2.f_2[] captured = new F2.f_2[1];
        // The lambda keeps its collector and returns the second emit's result, so the flow
        // finishes when that emit does.
        CompatWrapper flow = new CompatWrapper((collector, continuation) -> {
            captured[0] = collector;
            collector.emit("a", continuation);
            return collector.emit("b", continuation);
        });
        Object collected = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList(flow, new ArrayList<>(), continuation));
        assertEquals(Arrays.asList("a", "b"), collected);
        try {
            // Emitting through the saved collector after collection has ended must fail with
            // IllegalStateException.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> captured[0].emit("c", continuation));
            fail("a released collector takes no values");
        } catch (IllegalStateException expected) {
        }

        // Kind 27 yields a d1.l_2 that must create no node info and must refuse the action.
        d1.l_2 provider = (d1.l_2) new CompatWrapper(27).value;
        assertNull(provider.createAccessibilityNodeInfo(1));
        assertFalse(provider.performAction(1, 16, null));
    }

    @Test
    public void pointerUpdatesCarryThePreviousStateOfEachPointer() {
        CompatWrapper producer = new CompatWrapper(28);
        // Subtracts 1 from each coordinate, so (5, 5) becomes (4, 4).
        l0.t_2 screenToLocal = position -> X.c_2.pack(X.c_2.first(position) - 1f, X.c_2.second(position) - 1f);
        ComponentHolder down = producer.applyUpdates(event(pointer(3, 10, 5f, true)), screenToLocal);
        // For a new pointer, the previous fields must copy the current event: uptime 10, position
        // (5, 5) unmapped, not pressed, while the pointer itself is pressed.
        f0.s_2 first = (f0.s_2) ((p.k_2) down.primary).b(3);
        assertEquals(10, first.previousUptimeMillis);
        assertEquals(X.c_2.pack(5f, 5f), first.previousPosition);
        assertFalse(first.previousPressed);
        assertTrue(first.pressed);

        ComponentHolder move = producer.applyUpdates(event(pointer(3, 20, 8f, true)), screenToLocal);
        f0.s_2 moved = (f0.s_2) ((p.k_2) move.primary).b(3);
        // The move at 20 must carry the down as its previous state: uptime 10, the earlier
        // position mapped to (4, 4), and pressed.
        assertEquals(10, moved.previousUptimeMillis);
        assertEquals(X.c_2.pack(4f, 4f), moved.previousPosition);
        assertTrue(moved.previousPressed);
        assertTrue(move.hasLoadedKey(3));

        // After a release at 30, the press at 40 must start fresh, with previous uptime 40 and not
        // pressed.
        producer.applyUpdates(event(pointer(3, 30, 8f, false)), screenToLocal);
        f0.s_2 again = (f0.s_2) ((p.k_2) producer.applyUpdates(event(pointer(3, 40, 9f, true)), screenToLocal).primary).b(3);
        assertEquals(40, again.previousUptimeMillis);
        assertFalse(again.previousPressed);
    }

    private static f0.u_2 pointer(long id, long uptime, float at, boolean down) {
        long position = X.c_2.pack(at, at);
        return new f0.u_2(id, uptime, position, position, down, 1f, 1, Collections.emptyList(), 0L, position);
    }

    private static ComponentHolder event(f0.u_2 pointer) {
        // Wraps the single pointer in a mutable list, with kind 11 and a null third argument.
        return new ComponentHolder(new ArrayList<>(Collections.singletonList(pointer)), 11, null);
    }
}
