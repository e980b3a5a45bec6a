/*
 * Robolectric tests for ComponentHolder, whose constructors (an int kind, a layout node, a view,
 * coordinates, a callback with a handler, a source flow or a layout helper) each produce a
 * different helper. The tests cover node sets and the position walk, pointer hit paths and pass
 * order, emoji editing, constraint XML, view matrices, bottom-sheet insets, visible-child search
 * and several small holders. The shared log records callbacks in order for comparison, and it
 * starts empty in each test because JUnit creates a new instance per test method.
 */
package app.compat;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Insets;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.text.method.TextKeyListener;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.compose.ui.node.LayoutNode;
import org.robolectric.RuntimeEnvironment;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import collection.LongMap;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import constraint.Constraint;
import constraint.ConstraintSet;
import draw.DrawScope;
import emoji.EmojiKeyListener;
import emojicore.EmojiMetadata;
import emojicore.EmojiRegistry;
import emojicore.EmojiSpan;
import flow.Collector;
import flow.FlowOperator;
import flowimpl.SourceFlow;
import androidx.core.provider.TypefaceResult;
import graphics.Density;
import graphics.Matrices;
import insets.InsetValues;
import layout.Coordinates;
import material.RelativePadding;
import modifier.ModifierNode;
import node.DelegatingNode;
import node.PositionAwareNode;
import pointer.HitNode;
import pointer.PointerChange;
import pointer.PointerInputNode;
import recycler.BoundsCheck;
import recycler.BoundsHelper;
import recycler.ChildLayoutManager;
import recycler.ChildLayoutParams;
import sheet.InsetsConfig;
import viewcompat.WindowInsetsWrapper;

@RunWith(RobolectricTestRunner.class)
public class ComponentHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> log = new ArrayList<>();

    private PositionAwareNode positioned(String name) {
        return new PositionAwareNode() {
            @Override
            public void onGloballyPositioned(Coordinates at) {
                log.add(name + "@" + at.rootX());
            }
        };
    }

    private static LayoutNode placedTree(LayoutNode root, LayoutNode child) {
        root.insertAt(0, child);
        root.attach();
        // Sets placed and F on both nodes, the starting state for updateNodeRecursive; the walk
        // tests then check that F ends up cleared.
        root.placed = child.placed = true;
        root.F = child.F = true;
        return root;
    }

    @Test
    public void nodeSetsOrderByDepthAndWalkDispatchesPositions() {
        LayoutNode root = new LayoutNode();
        LayoutNode child = new LayoutNode();
        // The child's coordinates hang off the root's: the root sits at x 5 and the child 7
        // further on, so the child's root x is 12.
        root.coordinates = new Coordinates(null, 5, 0);
        child.coordinates = new Coordinates(root.coordinates, 7, 0);
        placedTree(root, child);
        ComponentHolder sets = new ComponentHolder(15);
        assertFalse(sets.hasPendingItems());
        // The child is added first and the root second, yet the set must list the root before the
        // child, ordered by depth rather than by insertion.
        sets.insertNode(child, false);
        sets.insertNode(root, false);
        assertTrue(sets.hasPendingItems());
        assertEquals("[" + root + ", " + child + "]", sets.secondary.toString());
        // Inserts with false land in secondary, and removing the child from it must succeed.
        assertTrue(((ComponentHolder) sets.secondary).removeNode(child));

        root.z.set(positioned("root"));
        // The ModifierNode(1) ahead of the child's positioned node must produce no log line; only
        // the position-aware nodes are called, parent before child.
        child.z.set(new ModifierNode(1), positioned("child"));
        ComponentHolder.updateNodeRecursive(root);
        assertEquals(Arrays.asList("root@5.0", "child@12.0"), log);
        assertFalse(root.F || child.F);

        ComponentHolder intrinsics = new ComponentHolder(root);
        try {
            // Without a measure policy, getIntrinsicSize must throw IllegalStateException; once a
            // policy is set through the G.Z_2 in secondary, it must return that same policy.
            intrinsics.getIntrinsicSize();
            fail();
        } catch (IllegalStateException expected) {
        }
        layout.MeasurePolicy policy = new i0.D_2(i0.D_2.ROW, 0, 0);
        ((G.Z_2) intrinsics.secondary).setValue(policy);
        assertSame(policy, intrinsics.getIntrinsicSize());
    }

    @Test
    public void walkSkipsUnflaggedDelegatesAndVisitsStackedDelegatesOnce() {
        // Delegates added after the chain is set still reach it.
        DelegatingNode delegating = new DelegatingNode(0);
        LayoutNode root = placedTree(new LayoutNode(), new LayoutNode());
        root.z.set(new ModifierNode(1), delegating);
        delegating.delegate(positioned("first"));
        DelegatingNode unflagged = delegating.delegate(new DelegatingNode(0));
        unflagged.delegate(positioned("hidden"));
        // kindSet is cleared after the delegate was added, so the walk must not enter this node
        // and "hidden" never logs.
        unflagged.kindSet = 0;
        delegating.delegate(positioned("second"));
        ComponentHolder.updateNodeRecursive(root);
        // The log is sorted because only which delegates are called is checked, not their order.
        Collections.sort(log);
        assertEquals(Arrays.asList("first@0.0", "second@0.0"), log);

        // Unplaced or mid-layout: no callbacks, but the flag is still cleared down the tree.
        log.clear();
        LayoutNode child = (LayoutNode) root.s().content[0];
        root.placed = false;
        child.A_3.layoutPending = true;
        child.z.set(positioned("child"));
        root.F = child.F = true;
        ComponentHolder.updateNodeRecursive(root);
        assertTrue(log.isEmpty());
        assertFalse(root.F || child.F);
    }

    @Test
    public void nodeSetsRejectUnattachedNodesAndNeverHoldANodeTwice() {
        ComponentHolder sets = new ComponentHolder(15);
        LayoutNode node = new LayoutNode();
        try {
            sets.insertNode(node, true);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("DepthSortedSet.add called on an unattached node", expected.getMessage());
        }
        node.attach();
        // The node is inserted with true first, so the later insert with false must add nothing to
        // secondary.
        sets.insertNode(node, true);
        sets.insertNode(node, false);
        assertEquals("[]", sets.secondary.toString());
        assertEquals("[" + node + "]", sets.primary.toString());
    }

    private ModifierNode pointerNode(String name, Coordinates coordinates) {
        class Recorder extends ModifierNode implements PointerInputNode {
            Recorder() {
                super(16);
            }

            @Override
            public void onPointerEvent(List<PointerChange> changes, int pass) {
                PointerChange change = changes.get(0);
                log.add(name + pass + "(" + change.x + "," + change.y + ")");
            }
        }
        Recorder node = new Recorder();
        // The node's local positions are worked out from this coordinator.
        node.coordinator = coordinates;
        return node;
    }

    @Test
    public void pointerPathDispatchesPassesInLocalCoordinates() {
        Coordinates rootCoordinates = new Coordinates(null, 0, 0);
        Coordinates outer = new Coordinates(rootCoordinates, 10, 0);
        ModifierNode a = pointerNode("a", outer);
        // a sits at x 10 and b at (5, 5) inside a, so b is at (15, 5) from the root; a pointer at
        // (30, 40) is (20, 40) for a and (15, 35) for b.
        ModifierNode b = pointerNode("b", new Coordinates(outer, 5, 5));
        ComponentHolder tracker = new ComponentHolder(rootCoordinates);
        tracker.updatePointerHits(1, Arrays.asList(a, b));
        LongMap changes = new p.k_2();
        changes.put(1, new PointerChange(1, true, 30, 40));
        ComponentHolder pointers = new ComponentHolder(new ArrayList<>(Arrays.asList(new PointerChange(1, true, 30, 40))), 0, null);
        ComponentHolder event = new ComponentHolder(changes, 12, pointers);
        assertTrue(tracker.dispatchPointer(event, true));
        // Pass 0 runs a then b, pass 1 runs b then a, and pass 2 runs a then b again.
        assertEquals(Arrays.asList("a0(20.0,40.0)", "b0(15.0,35.0)", "b1(15.0,35.0)", "a1(20.0,40.0)",
                "a2(20.0,40.0)", "b2(15.0,35.0)"), log);
        // Only pointer 1 is in the event, so key 2 must not be loaded.
        assertTrue(event.hasLoadedKey(1));
        assertFalse(event.hasLoadedKey(2));
        // The held pointer stays on its path; once it is released, the clean-up leaves the root empty.
        pointer.HitPathRoot root = (pointer.HitPathRoot) tracker.secondary;
        assertEquals(1, root.children.size);
        changes.put(1, new PointerChange(1, false, 30, 40));
        ComponentHolder released = new ComponentHolder(new ArrayList<>(Arrays.asList(new PointerChange(1, false, 30, 40))), 0, null);
        assertTrue(tracker.dispatchPointer(new ComponentHolder(changes, 12, released), true));
        assertEquals(0, root.children.size);

        // A pointer no node holds gives nothing to dispatch.
        LongMap other = new p.k_2();
        other.put(9, new PointerChange(9, true, 0, 0));
        // Pointer 9 was never hit-tested, so dispatchPointer must return false.
        assertFalse(tracker.dispatchPointer(new ComponentHolder(other, 12, pointers), true));
    }

    @Test
    public void pointerPathReusesMatchingChildrenUntilTheFirstMiss() {
        ModifierNode a = new ModifierNode(16);
        ModifierNode b = new ModifierNode(16);
        ModifierNode c = new ModifierNode(16);
        ComponentHolder tracker = new ComponentHolder(new Coordinates(null, 0, 0));
        // Pointer 2's path shares a and b with pointer 1's, so those nodes are reused and c is
        // hung under b.
        tracker.updatePointerHits(1, Arrays.asList(a, b));
        tracker.updatePointerHits(2, Arrays.asList(a, b, c));
        // Pointer 3's path starts with c rather than a, so it gets a new branch at the root; its b
        // is a new node, not the one under a.
        tracker.updatePointerHits(3, Arrays.asList(c, b));
        pointer.HitPathRoot root = (pointer.HitPathRoot) tracker.secondary;
        assertEquals(2, root.children.size);
        HitNode first = (HitNode) root.children.content[0];
        HitNode second = (HitNode) first.children.content[0];
        HitNode third = (HitNode) second.children.content[0];
        assertSame(b, second.modifierNode);
        // a and b must carry pointers 1 and 2, and the c under b only pointer 2.
        assertTrue(first.pointerIds.contains(1) && first.pointerIds.contains(2) && !first.pointerIds.contains(3));
        assertEquals(2, second.pointerIds.size);
        assertTrue(third.pointerIds.contains(2) && third.pointerIds.size == 1);
        assertSame(c, ((HitNode) root.children.content[1]).modifierNode);
    }

    @Test
    public void emojiEditingSpansAndDeletesWholeEmojis() {
        // A surrogate pair: one emoji in two chars.
        String smile = "\uD83D\uDE00";
        EmojiRegistry.get().load(Collections.singletonMap(smile, new EmojiMetadata(1, 0)));
        EditText editText = new EditText(context);
        // Kind 27 ties the helper to the EditText; spans appear because the registry now holds
        // metadata for this emoji.
        ComponentHolder helper = new ComponentHolder(editText, 27);
        editText.setText("hi " + smile);
        Editable text = editText.getText();
        EmojiSpan[] spans = text.getSpans(0, text.length(), EmojiSpan.class);
        assertEquals(1, spans.length);
        // The span must start at 3, right after "hi ".
        assertEquals(3, text.getSpanStart(spans[0]));

        KeyListener digits = DigitsKeyListener.getInstance("0123");
        // A DigitsKeyListener must come back unchanged and null must stay null; a TextKeyListener
        // must be wrapped, and wrapping the wrapper again must return it as is.
        assertSame(digits, helper.wrapKeyListener(digits));
        assertNull(helper.wrapKeyListener(null));
        KeyListener keys = helper.wrapKeyListener(TextKeyListener.getInstance());
        assertTrue(keys instanceof EmojiKeyListener);
        assertSame(keys, helper.wrapKeyListener(keys));
        Selection.setSelection(text, text.length());
        // With the cursor at the end, one DEL must remove both chars of the emoji, leaving "hi ".
        assertTrue(keys.onKeyDown(editText, text, KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)));
        assertEquals("hi ", text.toString());

        editText.setText(smile + "!");
        // The cursor at 1 sits between the two halves of the pair, and deleting one char before it
        // must remove the whole emoji, leaving "!".
        Selection.setSelection(editText.getText(), 1);
        assertTrue(helper.wrapInputConnection(new BaseInputConnection(editText, true), new EditorInfo()).deleteSurroundingText(1, 0));
        assertEquals("!", editText.getText().toString());

        // Turned off, new text gets no spans; turning on again processes the whole text.
        helper.readEnabledAttribute(Robolectric.buildAttributeSet().addAttribute(com.torriza.adzan.R.attr.emojiCompatEnabled, "false").build(), 0);
        editText.setText(smile);
        assertEquals(0, editText.getText().getSpans(0, 2, EmojiSpan.class).length);
        helper.setWatcherEnabled(true);
        assertEquals(1, editText.getText().getSpans(0, 2, EmojiSpan.class).length);

        // An emoji the system draws itself gets no span.
        ComponentHolder callback = new ComponentHolder(null, 13, null);
        // For a system-rendered emoji, applySpan must return true yet leave getText null.
        assertTrue(callback.applySpan("a", 0, 1, new EmojiMetadata(2, EmojiMetadata.FLAG_SYSTEM_RENDER)));
        assertNull(callback.getText());
    }

    private static XmlResourceParser parser(String xml) throws Exception {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser pull = factory.newPullParser();
        pull.setInput(new StringReader(xml));
        // nextTag moves the parser onto the ConstraintSet start tag before the parser is handed
        // over.
        pull.nextTag();
        // The proxy forwards each call to the XmlPullParser method with the same name and
        // parameter types, so a method that XmlPullParser does not declare fails in getMethod.
        return (XmlResourceParser) Proxy.newProxyInstance(ComponentHolderTest.class.getClassLoader(),
                new Class<?>[] {XmlResourceParser.class},
                (proxy, method, arguments) -> XmlPullParser.class.getMethod(method.getName(), method.getParameterTypes()).invoke(pull, arguments));
    }

    private static final String SET_START = "<ConstraintSet xmlns:android=\"http://schemas.android.com/apk/res/android\""
            + " xmlns:app=\"http://schemas.android.com/apk/res-auto\" android:id=\"@7\">\n";

    @Test
    public void constraintSetIsParsedFromXml() throws Exception {
        ComponentHolder sets = new ComponentHolder(null, 0, new SparseArray<ConstraintSet>());
        sets.parseConstraintSet(context, parser(SET_START
                + "<Constraint android:id=\"@5\" android:layout_width=\"16dp\" app:layout_constraintTop_toTopOf=\"parent\""
                + " android:alpha=\"0.5\" android:rotation=\"45\">\n"
                + "<Layout app:layout_constraintStart_toEndOf=\"@4\" />\n"
                + "<CustomAttribute app:attributeName=\"backgroundColor\" app:customColorValue=\"#FF0000\" />\n"
                + "</Constraint>\n</ConstraintSet>"));
        ConstraintSet set = (ConstraintSet) ((SparseArray<?>) sets.secondary).get(7);
        Constraint constraint = set.constraints.get(5);
        float density = context.getResources().getDisplayMetrics().density;
        // 16dp becomes round(16 × density) pixels; the parent anchor is stored as 0, and "@4" from
        // the nested Layout section as 4.
        assertEquals(Math.round(16 * density), constraint.layout.width);
        assertEquals(Integer.valueOf(0), constraint.layout.anchors.get("layout_constraintTop_toTopOf"));
        assertEquals(Integer.valueOf(4), constraint.layout.anchors.get("layout_constraintStart_toEndOf"));
        assertEquals(0.5f, constraint.propertySet.alpha, 0);
        assertEquals(45f, constraint.transform.rotation, 0);
        // #FF0000 must give opaque red, 0xFFFF0000.
        assertEquals(0xFFFF0000, constraint.customAttributes.get("backgroundColor").value);
    }

    @Test
    public void constraintSectionOutsideAConstraintFailsWithItsLine() throws Exception {
        ComponentHolder sets = new ComponentHolder(null, 0, new SparseArray<ConstraintSet>());
        try {
            sets.parseConstraintSet(context, parser(SET_START + "\n<Layout android:layout_width=\"4dp\" />\n</ConstraintSet>"));
            fail();
        } catch (RuntimeException expected) {
            assertEquals("XML parser error must be within a Constraint 3", expected.getMessage());
        }
    }

    @Test
    public void viewMatrixMapsToTheWindow() {
        FrameLayout root = new FrameLayout(context);
        View child = new View(context);
        root.addView(child);
        root.layout(0, 0, 200, 200);
        child.layout(10, 20, 60, 70);
        child.setScrollX(4);
        float[] matrix = new float[16];
        Arrays.fill(matrix, 9); // reset first
        // The child sits at (10, 20) with scrollX 4 and the root at the origin, so local (0, 0)
        // maps to x 10 − 4 = 6 and local (0, 3) to y 20 + 3 = 23; the 9s must be overwritten, not
        // combined.
        new ComponentHolder(new float[16]).mapRectToRoot(child, matrix);
        assertEquals(6f, Matrices.map(matrix, 0, 0)[0], 0.001f);
        assertEquals(23f, Matrices.map(matrix, 0, 3)[1], 0.001f);
    }

    private View sheet(BottomSheetBehavior behavior, boolean rtl) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 100));
        if (rtl) {
            // An RTL layout direction takes effect only when the application declares RTL support,
            // so the flag is set first.
            context.getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_SUPPORTS_RTL;
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 30, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(24, 0, 12, 40))
                .setInsets(WindowInsets.Type.systemGestures(), Insets.of(0, 0, 0, 48))
                .setInsets(WindowInsets.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 20)).build();
        // The padding checks below show the RelativePadding values as start 16, top 2, end 8 and
        // bottom 4.
        ComponentHolder listener = new ComponentHolder(new InsetsConfig(behavior, true), 0, new RelativePadding(16, 2, 8, 4));
        WindowInsetsWrapper wrapper = new WindowInsetsWrapper(insets);
        assertSame(wrapper, listener.onApplyWindowInsets(view, wrapper));
        return view;
    }

    @Test
    public void bottomSheetTakesInsetsIntoPaddingMarginsAndPeekHeight() {
        BottomSheetBehavior behavior = new BottomSheetBehavior(100);
        behavior.o = behavior.p = behavior.q = behavior.u = true;
        View view = sheet(behavior, false);
        // Left 40 = start 16 + navigation left 24, and right 20 = end 8 + navigation right 12.
        assertEquals(Arrays.asList(40, 20, 52), Arrays.asList(view.getPaddingLeft(), view.getPaddingRight(), view.getPaddingBottom()));
        // The top margin takes the status bar's 30, and the left margin stays 0.
        assertEquals(30, ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin);
        assertEquals(30, behavior.w);
        assertEquals(20, behavior.m);
        assertEquals(148, behavior.calculatedPeekHeight);

        // In RTL the end padding goes on the left.
        View rtl = sheet(behavior, true);
        // Left 32 = end 8 + navigation left 24, and right 28 = start 16 + navigation right 12.
        assertEquals(Arrays.asList(32, 28), Arrays.asList(rtl.getPaddingLeft(), rtl.getPaddingRight()));
    }

    private ComponentHolder list(int... tops) {
        // onLayout does nothing, so each child keeps the bounds that child.layout gives it below.
        ViewGroup group = new ViewGroup(context) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            }
        };
        // With a top padding of 10, the visible band runs from 10 down to the group's bottom at
        // 100.
        group.setPadding(0, 10, 0, 0);
        ComponentHolder search = new ComponentHolder(new BoundsHelper(new ChildLayoutManager(group), 1));
        for (int top : tops) {
            View child = new View(context);
            child.setLayoutParams(new ChildLayoutParams(50, 40));
            group.addView(child);
            // Each child is 40 high, measured from its top.
            child.layout(0, top, 50, top + 40);
        }
        group.layout(0, 0, 100, 100); // after the layout manager is made: it follows the list's size
        return search;
    }

    @Test
    public void recyclerFindsTheFirstVisibleChildPreferringThenAcceptingInBothDirections() {
        // The children span -20..20 (cut by the padding), 20..60 (wholly inside) and 80..120 (cut
        // by the bottom).
        ComponentHolder search = list(-20, 20, 80);
        ChildLayoutManager children = ((BoundsHelper) search.primary).layoutManager;
        // Scanning from 2 down to 0 must find child 1 as fully visible.
        assertSame(children.getChildAt(1), search.findFirstVisibleChild(2, -1, BoundsCheck.FULLY_VISIBLE, BoundsCheck.PARTLY_VISIBLE));
        // Decoration insets count: the middle child is no longer wholly inside.
        ((ChildLayoutParams) children.getChildAt(1).getLayoutParams()).decorInsets.top = 15;
        // With a 15 inset the middle child starts at 5, above the padding, so no child is fully
        // visible and the last acceptable child of the scan wins: child 2 when scanning 0 to 3,
        // and child 0 when scanning 2 down to 0; an acceptable flag of 0 gives null.
        assertSame(children.getChildAt(2), search.findFirstVisibleChild(0, 3, BoundsCheck.FULLY_VISIBLE, BoundsCheck.PARTLY_VISIBLE));
        assertSame(children.getChildAt(0), search.findFirstVisibleChild(2, -1, BoundsCheck.FULLY_VISIBLE, BoundsCheck.PARTLY_VISIBLE));
        assertNull(search.findFirstVisibleChild(0, 3, BoundsCheck.FULLY_VISIBLE, 0));
    }

    @Test
    public void smallHoldersPostStoreDescribeAndCollect() {
        CompatWrapper callback = new CompatWrapper(0, (Object) null) {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                log.add("typeface " + (typeface == Typeface.DEFAULT));
            }

            @Override
            public void onTypefaceRequestFailed(int reason) {
                log.add("failed " + reason);
            }
        };
        // Results are posted to the main-looper Handler, so nothing is logged until the looper is
        // idled, and both then arrive in the order they were posted.
        ComponentHolder fonts = new ComponentHolder(callback, 0, new Handler(Looper.getMainLooper()));
        fonts.postResult(new TypefaceResult(Typeface.DEFAULT));
        fonts.postResult(new TypefaceResult(-3));
        assertTrue(log.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("typeface true", "failed -3"), log);

        ComponentHolder draw = new ComponentHolder(new DrawScope(new Density(2, 1)));
        draw.setTimestamp(42);
        assertEquals(42, draw.getTimestamp());
        // Density(2, 1) must report a density of 2.
        assertEquals(2f, draw.getDensity().density, 0);

        assertEquals("Bounds{lower=Insets{left=1, top=2, right=3, bottom=4} upper=Insets{left=0, top=0, right=0, bottom=0}}",
                new ComponentHolder(new InsetValues(1, 2, 3, 4), 10, InsetValues.NONE).toString());
        ComponentHolder fragments = new ComponentHolder(26);
        assertTrue(fragments.toString().matches("FragmentManager\\{[0-9a-f]+ in null}}"));
        try {
            fragments.throwNotAttached();
            fail();
        } catch (IllegalStateException expected) {
        }

        // distinctUntilChanged over a source whose collector suspends once.
        List<Object> seen = new ArrayList<>();
        Object[] suspended = new Object[1];
        Collector collector = (value, continuation) -> {
            seen.add(value);
            // The collector suspends only on the first 2 it sees and keeps that continuation to
            // resume later.
            if (value.equals(2) && suspended[0] == null) {
                suspended[0] = continuation;
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            return Unit.INSTANCE;
        };
        Object[] completed = new Object[1];
        kotlin.coroutines.Continuation<Object> completion = new kotlin.coroutines.Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object outcome) {
                completed[0] = outcome;
            }
        };
        FlowOperator equal = Objects::equals;
        // Source 1, 1, 2, 2, 3, 1 compared with Objects.equals: only repeats of the previous value
        // are dropped, so 1, 2, 3, 1 reaches the collector, and the last 1 passes because it
        // follows 3.
        ComponentHolder distinct = new ComponentHolder(new SourceFlow(Arrays.asList(1, 1, 2, 2, 3, 1)), 0, equal);
        // The collector suspends on 2, so runSuspending must return COROUTINE_SUSPENDED; resuming
        // the saved continuation runs the rest, and completion must then receive Unit.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), distinct.runSuspending(collector, completion));
        ((kotlin.coroutines.Continuation<Object>) suspended[0]).resumeWith(kotlin.Unit.INSTANCE);
        assertEquals(Arrays.asList(1, 2, 3, 1), seen);
        assertSame(kotlin.Unit.INSTANCE, completed[0]);
    }
}
