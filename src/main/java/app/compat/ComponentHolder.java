/*
 * Bundles many unrelated helpers in one class, where the integer kind decides what the two untyped
 * slots primary and secondary hold. Constructors fill the slots for their role, for example a
 * prayer-schedule repository over a Context and a file cache, a pair of depth-sorted layout-node
 * sets, a pointer hit-path tree, emoji wrappers for an EditText, a view-to-window matrix mapper
 * and a finder for visible layout children. Only toString reads kind; every other method simply
 * casts the slots to the types it needs. The prayer methods work as a chain: getMonthSchedule
 * returns a cached or fetched month, findDayByDate picks today and tomorrow from the current and
 * next month, and nextPrayerAfter picks the upcoming prayer that resolveCurrentSchedule or
 * loadCachedNow put into a PrayerUiState.
 */
package app.compat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Matrix;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.compose.ui.node.LayoutNode;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.xmlpull.v1.XmlPullParserException;

import appcompat.Styleable;
import collection.LongMap;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import constraint.Constraint;
import constraint.ConstraintSet;
import constraint.CustomAttribute;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import draw.DrawScope;
import edittext.EmojiEditTextHelper;
import emoji.EmojiEditableFactory;
import emoji.EmojiInputConnection;
import emoji.EmojiKeyListener;
import emoji.EmojiTextWatcher;
import emoji.EntryStore;
import emoji.InitCallback;
import emojicore.EmojiMetadata;
import emojicore.EmojiRegistry;
import emojicore.EmojiSpan;
import emojicore.SpanFactory;
import emojicore.SpanSource;
import emojicore.SpannableText;
import flow.Collector;
import flow.FlowOperator;
import flow.ForwardingCollector;
import flow.SuspendAction;
import flowimpl.SourceFlow;
import androidx.core.provider.StatusRunnable;
import androidx.core.provider.TypefaceResult;
import fragment.FragmentCallbacks;
import gesture.FlingConfig;
import graphics.AndroidMatrices;
import graphics.Density;
import graphics.Matrices;
import insets.InsetValues;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import layout.Coordinates;
import layout.MeasurePolicy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import material.RelativePadding;
import material.ViewUtils;
import modifier.ModifierNode;
import node.DelegatingNode;
import node.DepthComparator;
import node.LayoutState;
import node.NodeOrdering;
import node.NodeSet;
import node.NodeUtils;
import node.PositionAwareNode;
import platform.MatrixMapper;
import platform.MatrixMath;
import pointer.HitNode;
import pointer.HitPathRoot;
import pointer.PointerChange;
import pointer.PointerIds;
import app.prayer.LocationResolver;
import app.prayer.NextPrayer;
import app.prayer.PrayerDay;
import app.prayer.PrayerMonthCache;
import app.prayer.PrayerSlot;
import app.prayer.PrayerUiState;
import app.prayer.PrayerUtilsKt;
import app.prayer.ResolvedCity;
import recycler.BoundsCheck;
import recycler.BoundsHelper;
import recycler.ChildLayoutManager;
import recycler.ChildLayoutParams;
import kotlin.Result.Failure;
import result.Results;
import kotlin.Unit;
import kotlin.ResultKt;
import prayertimes.PrayerScheduleFetcher;
import sheet.BackCallback;
import sheet.InsetsConfig;
import comparators.SortComparator;
import compose.ComposeRuntime;
import compose.State;
import tasks.TaskRunnable;
import util.Preconditions;
import vector.ItemVector;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsWrapper;

/**
 * Multi-purpose holder; what {@link #primary} and {@link #secondary} hold depends on {@link #kind}.
 */
public final class ComponentHolder implements SuspendAction, InsetsListener, MatrixMapper, SpanSource {

    /**
     * Fixed at construction and read by no method except toString. The dedicated constructors use
     * kinds 8, 9, 11, 16, 19, 27 and 29, the int constructor handles 14, 15, 18, 20, 26 and 28,
     * and the two generic constructors accept any value.
     */
    public final int kind;
    /**
     * Both slots are public and untyped. Methods cast them without checking kind, so a method
     * called on a holder built for another role fails with a cast or null error instead of a clear
     * message.
     */
    public Object primary;
    public Object secondary;

    /**
     * Sets only kind and leaves both slots null until they are assigned through the public fields.
     */
    public ComponentHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Stores the given kind and both slot values unchanged, for roles whose contents are built by
     * the caller, such as the Handler and wrapper pair that postResult reads.
     */
    public ComponentHolder(Object primary, int i, Object secondary) {
        this.kind = i;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 9, the prayer repository. primary keeps the Context for preferences, location and city
     * lookups, and secondary is a CompatWrapper cache rooted at the adzan-cache directory under
     * the app's files directory, which getMonthSchedule, loadCachedNow and resolveCurrentSchedule
     * all read.
     */
    public ComponentHolder(Context context) {
        this.kind = 9;
        this.primary = context;
        File cacheDir = new File(context.getFilesDir(), "adzan-cache");
        // The boolean from mkdirs is not checked. It is false both when the directory already
        // exists and when creating it fails.
        cacheDir.mkdirs();
        this.secondary = new CompatWrapper(cacheDir);
    }

    /**
     * Kind 16. secondary is a mutable state that starts at null, so getIntrinsicSize throws until
     * some code stores a measure policy in it.
     */
    public ComponentHolder(LayoutNode layoutNode) {
        this.kind = 16;
        this.primary = layoutNode;
        this.secondary = ComposeRuntime.mutableStateOf(null);
    }

    /**
     * Kind 11, the pointer dispatcher. primary is the root coordinates handed to buildCache, and
     * secondary is a fresh hit-path tree that updatePointerHits grows and dispatchPointer walks.
     */
    public ComponentHolder(Coordinates coordinates) {
        this.kind = 11;
        this.primary = coordinates;
        this.secondary = new HitPathRoot(0);
    }

    /**
     * Builds the EditText emoji roles. Kind 25 is the inner holder that owns the text watcher, and
     * any other kind is the outer holder whose EmojiEditTextHelper wraps the view.
     * setWatcherEnabled and wrapInputConnection reach the kind-25 holder through the helper's impl
     * field.
     */
    public ComponentHolder(EditText editText, int kind) {
        this.kind = kind;
        switch (kind) {
            case 25: {
                this.primary = editText;
                EmojiTextWatcher textWatcher = new EmojiTextWatcher(editText);
                this.secondary = textWatcher;
                editText.addTextChangedListener(textWatcher);
                // Double-checked creation of the shared factory. The outer null test avoids taking
                // LOCK once a factory exists, and the inner test stops two threads that both saw
                // null from each publishing their own factory.
                if (EmojiEditableFactory.instance == null) {
                    synchronized (EmojiEditableFactory.LOCK) {
                        if (EmojiEditableFactory.instance == null) {
                            EmojiEditableFactory factory = new EmojiEditableFactory();
                            try {
                                // Looks up the framework's DynamicLayout ChangeWatcher class
                                // without initializing it. Any throwable, including the class
                                // being absent from the platform, is swallowed and leaves
                                // watcherClass unchanged, and the factory is published either way.
                                EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                        EmojiEditableFactory.class.getClassLoader());
                            } catch (Throwable ignored) {
                            }
                            EmojiEditableFactory.instance = factory;
                        }
                    }
                }
                // Every kind-25 EditText receives the one factory instance published above rather
                // than a factory of its own.
                editText.setEditableFactory(EmojiEditableFactory.instance);
                return;
            }
            // Every kind other than 25 stores an EmojiEditTextHelper for the same view in
            // secondary. The emoji methods below unwrap that helper.
            default:
                this.primary = editText;
                this.secondary = new EmojiEditTextHelper(editText);
                return;
        }
    }

    /**
     * Kind 8. secondary is the DrawScope whose drawParams getDensity, getTimestamp and
     * setTimestamp use. It is assigned before the kind-18 CompatWrapper is built with this holder,
     * so the draw scope is already in place when the wrapper receives the holder.
     */
    public ComponentHolder(DrawScope drawScope) {
        this.kind = 8;
        this.secondary = drawScope;
        this.primary = new CompatWrapper(18, this);
    }

    /**
     * Kind 29. primary is the BoundsHelper that supplies orientation and layout manager, and
     * secondary is one BoundsCheck whose flags start at zero. findFirstVisibleChild overwrites the
     * fields of that BoundsCheck for each child instead of allocating a new one.
     */
    public ComponentHolder(BoundsHelper helper) {
        this.kind = 29;
        this.primary = helper;
        BoundsCheck boundsCheck = new BoundsCheck();
        boundsCheck.checkFlags = 0;
        this.secondary = boundsCheck;
    }

    /**
     * Builds the roles that need no arguments beyond the kind. Kinds not listed here get the
     * default branch.
     */
    public ComponentHolder(int i) {
        this.kind = i;
        switch (i) {
            case 14: {
                // Kind 14, a depth-sorted node set. LazyThreadSafetyMode.NONE does no locking, so
                // the lazy ordering in primary must only be first read from one thread. secondary
                // is the NodeSet ordered by DepthComparator(1), which addNode, removeNode and
                // toString use.
                this.primary = LazyKt.lazy(LazyThreadSafetyMode.NONE, NodeOrdering.DEFAULT);
                DepthComparator comparator = new DepthComparator(1);
                this.secondary = new NodeSet(comparator);
                return;
            }
            case 15:
                // Kind 15 pairs two kind-14 sets. insertNode puts nodes inserted with the flag set
                // into primary and all other nodes into secondary, and hasPendingItems checks both
                // sets.
                this.primary = new ComponentHolder(14);
                this.secondary = new ComponentHolder(14);
                return;
            case 18: {
                // Kind 18 holds only an ItemVector of layout nodes with starting capacity 16.
                // secondary stays null.
                LayoutNode[] nodes = new LayoutNode[16];
                this.primary = new ItemVector(nodes);
                return;
            }
            case 20: {
                // Kind 20 holds an ItemVector of references with capacity 16, and a ReferenceQueue
                // in secondary on which the platform enqueues registered references after their
                // referents are collected.
                Reference[] references = new Reference[16];
                this.primary = new ItemVector(references);
                this.secondary = new ReferenceQueue<>();
                return;
            }
            // Kind 26. primary starts as an empty list and secondary as an AtomicInteger at zero,
            // and toString renders this kind as a FragmentManager description.
            case 26:
                this.primary = new ArrayList<>();
                new EntryStore();
                new FragmentCallbacks(this);
                this.secondary = new AtomicInteger();
                Collections.synchronizedMap(new HashMap<>());
                Collections.synchronizedMap(new HashMap<>());
                Collections.synchronizedMap(new HashMap<>());
                new EntryStore(this);
                new CopyOnWriteArrayList<>();
                new ArrayDeque<>();
                new BackCallback(8, this);
                return;
            case 28:
                this.primary = new PrayerScheduleFetcher(1);
                this.secondary = new SpanFactory();
                return;
            // Any kind not listed above, including the kinds used by the other constructors, gets
            // two empty LinkedHashMaps that keep insertion order.
            default:
                this.primary = new LinkedHashMap<>();
                this.secondary = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * Kind 27. primary is the helper, and secondary is the FlingConfig that this constructor reads
     * from a static field.
     */
    public ComponentHolder(EmojiEditTextHelper helper) {
        this.kind = 27;
        FlingConfig config = androidx.compose.foundation.gestures.a_2.d;
        this.primary = helper;
        this.secondary = config;
    }

    /**
     * Kind 19, used by mapToRoot. primary is a scratch matrix that is reset and reused for every
     * step, and secondary is a two-int buffer for getLocationInWindow. Because of this reuse, one
     * holder must not map two views at the same time.
     */
    public ComponentHolder(float[] matrix) {
        this.kind = 19;
        this.primary = matrix;
        this.secondary = new int[2];
    }

    /**
     * Walks the layout tree depth-first. For each node that passes the state test, it calls
     * onGloballyPositioned, with the node's coordinator, on every modifier node in the chain that
     * carries kind bit 256, including such nodes found inside delegating nodes. Every node in the
     * subtree is visited and has F set to false, whether or not it was notified.
     */
    public static void updateNodeRecursive(LayoutNode node) {
        LayoutState layoutState = node.A_3;
        // Notification requires layout state 5 with neither layout nor measure pending, G_3 false
        // and B() true. A node that fails this test gets no callbacks, but its children are still
        // walked below.
        if (layoutState.state == 5 && !layoutState.layoutPending && !layoutState.measurePending && !node.G_3 && node.B()) {
            ModifierNode current = node.z.e;
            // Testing aggregateChildKindSet before the loop skips the chain when bit 256 is clear.
            // The same test after each node ends the walk as soon as it fails, without visiting
            // the rest of the chain.
            if ((current.aggregateChildKindSet & 256) != 0) {
                while (current != null) {
                    if ((current.kindSet & 256) != 0) {
                        ModifierNode pending = current;
                        ItemVector stack = null;
                        // pending and the lazily created stack form an explicit traversal, so
                        // nested delegating nodes are expanded without recursion. The stack is
                        // only allocated when a delegating node has two or more matching
                        // delegates.
                        while (pending != null) {
                            if (pending instanceof PositionAwareNode) {
                                PositionAwareNode positionAwareNode = (PositionAwareNode) pending;
                                positionAwareNode.onGloballyPositioned(NodeUtils.requireCoordinator(positionAwareNode, 256));
                            } else if ((pending.kindSet & 256) != 0 && (pending instanceof DelegatingNode)) {
                                ModifierNode delegate = ((DelegatingNode) pending).delegate;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.kindSet & 256) != 0) {
                                        count++;
                                        if (count == 1) {
                                            pending = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new ItemVector(new ModifierNode[16]);
                                            }
                                            if (pending != null) {
                                                stack.add(pending);
                                                pending = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                // A single matching delegate is visited directly instead of going through the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Reached after a node has been handled, or after a delegating node
                            // had zero or several matching delegates. pop supplies the next node
                            // from the stack, and the inner loop ends once it yields null.
                            pending = NodeUtils.pop(stack);
                        }
                    }
                    if ((current.aggregateChildKindSet & 256) == 0) {
                        break;
                    } else {
                        current = current.child;
                    }
                }
            }
        }
        // F is cleared on every visited node, including nodes that failed the state test above.
        node.F = false;
        // Recursion depth equals tree depth. Children are visited in the order stored in the
        // vector returned by s().
        ItemVector children = node.s();
        int size = children.size;
        if (size > 0) {
            Object[] content = children.content;
            int index = 0;
            do {
                updateNodeRecursive((LayoutNode) content[index]);
                index++;
            } while (index < size);
        }
    }

    /**
     * Linear search for an exact date match that returns the first matching day. Returns null when
     * the date lies outside this month's list or the list is empty, and the callers then try the
     * next month.
     */
    public static PrayerDay findDayByDate(PrayerMonthCache schedule, LocalDate localDate) {
        Iterator it = schedule.days.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((PrayerDay) next).date.equals(localDate)) {
                return (PrayerDay) next;
            }
        }
        return null;
    }

    /**
     * Collects every slot of today and tomorrow whose date-time is strictly after the given
     * moment, sorts the list with SortComparator(7) and returns the first entry, or null when
     * nothing qualifies. Example: at 20:00, when today's last slot is at 19:10, only tomorrow's
     * slots remain, so the result is dated tomorrow. A slot exactly at the given moment is
     * excluded by isAfter.
     */
    public static NextPrayer nextPrayerAfter(LocalDateTime localDateTime, PrayerDay today, PrayerDay tomorrow) {
        List upcoming = CollectionsKt.createListBuilder();
        // A null day or a null slot list adds nothing, so both days null gives an empty list and a
        // null result.
        if (today != null) {
            List slots = today.slots;
            if (slots != null) {
                ListIterator iterator = slots.listIterator(0);
                while (iterator.hasNext()) {
                    PrayerSlot slot = (PrayerSlot) iterator.next();
                    LocalTime time = slot.time;
                    // Each slot time is combined with its own day's date, so tomorrow's 05:00
                    // compares later than today's 19:00.
                    LocalDateTime prayerTime = LocalDateTime.of(today.date, time);
                    if (prayerTime.isAfter(localDateTime)) {
                        upcoming.add(new NextPrayer(slot.name, prayerTime, today.cityName, slot.name.label));
                    }
                }
            }
        }
        if (tomorrow != null) {
            List slots = tomorrow.slots;
            if (slots != null) {
                ListIterator iterator = slots.listIterator(0);
                while (iterator.hasNext()) {
                    PrayerSlot slot = (PrayerSlot) iterator.next();
                    LocalTime time = slot.time;
                    LocalDateTime prayerTime = LocalDateTime.of(tomorrow.date, time);
                    if (prayerTime.isAfter(localDateTime)) {
                        upcoming.add(new NextPrayer(slot.name, prayerTime, tomorrow.cityName, slot.name.label));
                    }
                }
            }
        }
        return (NextPrayer) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(CollectionsKt.build(upcoming), new SortComparator(7)));
    }

    /**
     * Does not call back directly but posts to the Handler in secondary, so the wrapper in primary
     * is called on that handler's looper thread. Status 0 posts a TaskRunnable that carries the
     * value, and any other status posts a StatusRunnable that carries the status code.
     */
    public void postResult(TypefaceResult typefaceResult) {
        int status = typefaceResult.status;
        Handler handler = (Handler) this.secondary;
        CompatWrapper wrapper = (CompatWrapper) this.primary;
        if (status == 0) {
            handler.post(new TaskRunnable(wrapper, 3, typefaceResult.value));
        } else {
            handler.post(new StatusRunnable(wrapper, status));
        }
    }

    /**
     * Reads one ConstraintSet element. It takes the id from the element's id attribute, then
     * consumes child tags until the ConstraintSet end tag or the end of the document, and finally
     * stores the set it built in the SparseArray in secondary under that id.
     */
    public void parseConstraintSet(Context context, XmlResourceParser xmlResourceParser) {
        ConstraintSet constraintSet = new ConstraintSet();
        int attributeCount = xmlResourceParser.getAttributeCount();
        int i = 0;
        while (i < attributeCount) {
            // Attributes other than id are skipped. The body ends with break, so only the first id
            // attribute is handled.
            if (!"id".equals(xmlResourceParser.getAttributeName(i))) {
                i++;
                continue;
            }
            String attributeValue = xmlResourceParser.getAttributeValue(i);
            // A value containing a slash, such as @+id/header, is resolved by the name after the
            // first '/' (char 47) through Resources.getIdentifier. A value without a slash keeps
            // -1 so that the numeric path below handles it.
            int identifier = attributeValue.contains("/") ? context.getResources().getIdentifier(attributeValue.substring(attributeValue.indexOf(47) + 1), "id", context.getPackageName()) : -1;
            if (identifier == -1) {
                // A value such as @2131230850 drops its first character and parses the rest as the
                // id. A one-character value only logs an error and keeps -1, and a non-numeric
                // remainder makes parseInt throw NumberFormatException out of this method.
                if (attributeValue.length() > 1) {
                    identifier = Integer.parseInt(attributeValue.substring(1));
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id");
                }
            }
            try {
                // The codes are the XmlPullParser event types: 0 START_DOCUMENT, 1 END_DOCUMENT, 2
                // START_TAG and 3 END_TAG. The loop begins at the parser's current event rather
                // than advancing first.
                int eventType = xmlResourceParser.getEventType();
                Constraint constraint = null;
                while (eventType != 1) {
                    if (eventType == 0) {
                        xmlResourceParser.getName();
                    } else if (eventType != 2) {
                        // Only an end tag named Constraint, in any letter case, stores the current
                        // constraint under its viewId and clears it. An end tag named
                        // ConstraintSet stops the loop.
                        if (eventType == 3) {
                            String name = xmlResourceParser.getName();
                            if ("ConstraintSet".equals(name)) {
                                break;
                            }
                            if (name.equalsIgnoreCase("Constraint")) {
                                constraintSet.constraints.put(constraint.viewId, constraint);
                                constraint = null;
                            }
                        }
                    } else {
                        String name = xmlResourceParser.getName();
                        // Barrier and Guideline start a constraint the same way Constraint does
                        // and then mark it, with helperType 1 or isGuideline. CustomAttribute,
                        // Layout, Motion, PropertySet and Transform fill part of the open
                        // constraint and throw when none is open. Unknown tags are ignored.
                        switch (name) {
                            case "Barrier":
                                constraint = ConstraintSet.fromAttributes(context, Xml.asAttributeSet(xmlResourceParser));
                                constraint.layout.helperType = 1;
                                break;
                            case "Constraint":
                                constraint = ConstraintSet.fromAttributes(context, Xml.asAttributeSet(xmlResourceParser));
                                break;
                            case "CustomAttribute":
                                if (constraint != null) {
                                    CustomAttribute.parse(context, xmlResourceParser, constraint.customAttributes);
                                    break;
                                } else {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                }
                            case "Guideline":
                                constraint = ConstraintSet.fromAttributes(context, Xml.asAttributeSet(xmlResourceParser));
                                constraint.layout.isGuideline = true;
                                break;
                            case "Layout":
                                if (constraint != null) {
                                    constraint.layout.fillFromAttributes(context, Xml.asAttributeSet(xmlResourceParser));
                                    break;
                                } else {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                }
                            case "Motion":
                                if (constraint != null) {
                                    constraint.motion.fillFromAttributes(context, Xml.asAttributeSet(xmlResourceParser));
                                    break;
                                } else {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                }
                            case "PropertySet":
                                if (constraint != null) {
                                    constraint.propertySet.fillFromAttributes(context, Xml.asAttributeSet(xmlResourceParser));
                                    break;
                                } else {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                }
                            case "Transform":
                                if (constraint != null) {
                                    constraint.transform.fillFromAttributes(context, Xml.asAttributeSet(xmlResourceParser));
                                    break;
                                } else {
                                    throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                }
                            default:
                                break;
                        }
                    }
                    eventType = xmlResourceParser.next();
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            ((SparseArray) this.secondary).put(identifier, constraintSet);
            break;
        }
    }

    /**
     * When A() is false this throws IllegalStateException before the set is touched. Otherwise it
     * returns what NodeSet.remove reports.
     */
    public boolean removeNode(LayoutNode node) {
        if (!node.A()) {
            throw new IllegalStateException("DepthSortedSet.remove called on an unattached node");
        }
        return ((NodeSet) this.secondary).remove(node);
    }

    /**
     * Switches the text watcher that belongs to the inner kind-25 holder. A registered
     * InitCallback is removed from the EmojiRegistry before the flag changes, and enabling the
     * watcher runs processText on the current text with the registry's present load state.
     */
    public void setWatcherEnabled(boolean z) {
        EmojiTextWatcher textWatcher = (EmojiTextWatcher) ((ComponentHolder) ((EmojiEditTextHelper) this.secondary).impl).secondary;
        // Nothing happens when the requested state equals the current one, so repeated calls
        // neither unregister anything nor reprocess the text.
        if (textWatcher.enabled != z) {
            if (textWatcher.initCallback != null) {
                EmojiRegistry registry = EmojiRegistry.get();
                InitCallback initCallback = textWatcher.initCallback;
                Preconditions.checkNotNull(initCallback, "initCallback cannot be null");
                // The registry's write lock guards initCallbacks during removal. The unlock sits
                // in finally, so an exception from remove cannot leave the lock held.
                ReentrantReadWriteLock reentrantReadWriteLock = registry.lock;
                reentrantReadWriteLock.writeLock().lock();
                try {
                    registry.initCallbacks.remove(initCallback);
                } finally {
                    reentrantReadWriteLock.writeLock().unlock();
                }
            }
            textWatcher.enabled = z;
            if (z) {
                int loadState = EmojiRegistry.get().getLoadState();
                EmojiTextWatcher.processText(textWatcher.editText, loadState);
            }
        }
    }

    /**
     * Writes into the shared drawParams, so any holder over the same DrawScope reads the new value
     * through getTimestamp.
     */
    public void setTimestamp(long j) {
        ((DrawScope) this.secondary).drawParams.timestamp = j;
    }

    /**
     * Pre-applies onto fArr the chain of transforms from this view to the window: the negated
     * scroll and the left/top offset at each level, then each view's own matrix when it is not
     * identity. Unlike mapRectToRoot, this method does not reset fArr first.
     */
    public void mapToRoot(View view, float[] fArr) {
        ViewParent parent = view.getParent();
        float[] matrix = (float[]) this.primary;
        // Recursing first places the ancestors' transforms in fArr before this view's steps are
        // pre-applied. The shared scratch matrix can be reused afterwards because each step resets
        // it before writing.
        if (parent instanceof View) {
            mapToRoot((View) parent, fArr);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            Matrices.reset(matrix);
            Matrices.translate(matrix, scrollX, scrollY);
            MatrixMath.preTransform(fArr, matrix);
            float left = view.getLeft();
            float top = view.getTop();
            Matrices.reset(matrix);
            Matrices.translate(matrix, left, top);
            MatrixMath.preTransform(fArr, matrix);
        } else {
            int[] location = (int[]) this.secondary;
            view.getLocationInWindow(location);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            Matrices.reset(matrix);
            Matrices.translate(matrix, scrollX, scrollY);
            MatrixMath.preTransform(fArr, matrix);
            float windowX = location[0];
            float windowY = location[1];
            Matrices.reset(matrix);
            Matrices.translate(matrix, windowX, windowY);
            MatrixMath.preTransform(fArr, matrix);
        }
        // View.getMatrix covers the view's own rotation, scale, translation and pivot. It is
        // folded in last, and skipped when it is identity so that no conversion into the scratch
        // matrix is needed.
        Matrix viewMatrix = view.getMatrix();
        if (viewMatrix.isIdentity()) {
            return;
        }
        AndroidMatrices.setFrom(viewMatrix, matrix);
        MatrixMath.preTransform(fArr, matrix);
    }

    @Override
    public Object getText() {
        // Returns the text built by applySpan, or null while no span has been applied.
        return (SpannableText) this.primary;
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        RelativePadding initialPadding = (RelativePadding) this.secondary;
        int start = initialPadding.start;
        InsetsConfig config = (InsetsConfig) this.primary;
        InsetsImpl impl = insets.impl;
        InsetValues systemBars = impl.getInsets(7);
        InsetValues gestureInsets = impl.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) config.target;
        // The top of the mask-7 insets is written into the behavior's w field on every call,
        // whatever flags are set.
        bottomSheetBehavior.w = systemBars.top;
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean paddingBottomEnabled = bottomSheetBehavior.o;
        // When flag o is set, the bottom of getGestureInsets() is stored in v and added to the
        // saved bottom padding. Otherwise the view's current bottom padding is kept. Example: a
        // saved bottom of 16 and a gesture bottom of 24 give a bottom padding of 40.
        if (paddingBottomEnabled) {
            int bottomInset = bottomSheetBehavior.v = impl.getGestureInsets().bottom;
            paddingBottom = initialPadding.bottom + bottomInset;
        }
        int end = initialPadding.end;
        int left = systemBars.left;
        // In RTL, start and end trade sides. Example: with start 8, end 12, left inset 0 and right
        // inset 30 in RTL, flag p gives a left padding of 12 + 0 = 12, and flag q gives a right
        // padding of 8 + 30 = 38.
        if (bottomSheetBehavior.p) {
            paddingLeft = (isRtl ? end : start) + left;
        }
        int right = systemBars.right;
        if (bottomSheetBehavior.q) {
            paddingRight = (isRtl ? start : end) + right;
        }
        // The cast requires MarginLayoutParams. A margin is written only when its flag (s, t or u)
        // is set and the value differs, and setLayoutParams runs at most once, so unchanged insets
        // do not trigger another layout request.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginsChanged = false;
        if (bottomSheetBehavior.s && marginLayoutParams.leftMargin != left) {
            marginLayoutParams.leftMargin = left;
            marginsChanged = true;
        }
        if (bottomSheetBehavior.t && marginLayoutParams.rightMargin != right) {
            marginLayoutParams.rightMargin = right;
            marginsChanged = true;
        }
        if (bottomSheetBehavior.u && marginLayoutParams.topMargin != systemBars.top) {
            marginLayoutParams.topMargin = systemBars.top;
            marginsChanged = true;
        }
        if (marginsChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding keeps its current value. Only left, right and bottom padding come from the
        // values computed above.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean handleGestureInsets = config.handleGestureInsets;
        // With handleGestureInsets set, the bottom of the mask-32 insets goes into m. I() runs
        // whenever flag o or handleGestureInsets is set.
        if (handleGestureInsets) {
            bottomSheetBehavior.m = gestureInsets.bottom;
        }
        if (paddingBottomEnabled || handleGestureInsets) {
            bottomSheetBehavior.I();
        }
        // The insets are returned exactly as received, with none consumed here.
        return insets;
    }

    @Override
    public boolean applySpan(CharSequence charSequence, int i, int i2, EmojiMetadata metadata) {
        // Metadata with flag bit 4 set gets no span, yet the method still returns true.
        if ((metadata.flags & 4) > 0) {
            return true;
        }
        // The SpannableText is created on the first span. It passes the input through when it is
        // already Spannable and uses a SpannableString copy otherwise. Later calls add to that
        // same text even if they are given another CharSequence, so one holder serves one text.
        if (((SpannableText) this.primary) == null) {
            this.primary = new SpannableText(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((SpannableText) this.primary).setSpan(new EmojiSpan(metadata), i, i2, 33);
        return true;
    }

    @Override
    public void mapRectToRoot(View view, float[] fArr) {
        // Resetting first makes the result depend only on this view's chain, whatever fArr held
        // before.
        Matrices.reset(fArr);
        mapToRoot(view, fArr);
    }

    public void addNode(LayoutNode node) {
        // Throws when A() is false, before the NodeSet is touched.
        if (!node.A()) {
            throw new IllegalStateException("DepthSortedSet.add called on an unattached node");
        }
        ((NodeSet) this.secondary).add(node);
    }

    /**
     * With z set, the node goes into the primary set. With z unset, it goes into the secondary set
     * unless the primary set already contains it, so a node already queued in primary is not
     * queued in secondary as well.
     */
    public void insertNode(LayoutNode node, boolean z) {
        ComponentHolder lookaheadSet = (ComponentHolder) this.primary;
        if (!z) {
            ComponentHolder mainSet = (ComponentHolder) this.secondary;
            if (!((NodeSet) lookaheadSet.secondary).contains(node)) {
                mainSet.addNode(node);
                return;
            }
            return;
        }
        lookaheadSet.addNode(node);
    }

    /**
     * Merges the path of modifier nodes hit by pointer j into the tree in secondary. Each path
     * node that matches a child of the current parent is marked in and gains j. From the first
     * mismatch on, the rest of the path becomes a new chain. Example: with a tree A→B and a path
     * A, C, D, A gains j, C is added under A, and D is added under C.
     */
    public void updatePointerHits(long j, List list) {
        HitPathRoot parent = (HitPathRoot) this.secondary;
        int size = list.size();
        boolean merging = true;
        for (int i = 0; i < size; i++) {
            ModifierNode modifierNode = (ModifierNode) list.get(i);
            // Once a node has been newly added, it has no children yet, so searching is skipped
            // for the rest of the path.
            if (merging) {
                ItemVector children = parent.children;
                int count = children.size;
                Object found;
                // The labeled block acts as a find-first: break search keeps the match in found,
                // and finishing the loop without a match sets found to null.
                search: {
                    if (count > 0) {
                        Object[] content = children.content;
                        int index = 0;
                        do {
                            found = content[index];
                            if (Intrinsics.areEqual(((HitNode) found).modifierNode, modifierNode)) {
                                break search;
                            }
                        } while (++index < count);
                    }
                    found = null;
                }
                HitNode existing = (HitNode) found;
                if (existing != null) {
                    existing.isIn = true;
                    existing.pointerIds.add(j);
                    parent = existing;
                    continue;
                }
                merging = false;
            }
            HitNode child = new HitNode(modifierNode);
            child.pointerIds.add(j);
            parent.children.add(child);
            parent = child;
        }
    }

    /**
     * Runs one event through the hit tree. buildCache prepares the dispatch from the event's
     * change map in event.primary and the root coordinates, and a false result stops here. All
     * children then run dispatchMain before any child runs dispatchFinal, the cache is cleared,
     * and the result is true if either pass reported dispatch.
     */
    public boolean dispatchPointer(ComponentHolder event, boolean z) {
        HitPathRoot root = (HitPathRoot) this.secondary;
        if (!root.buildCache((LongMap) event.primary, (Coordinates) this.primary, event, z)) {
            return false;
        }
        ItemVector children = root.children;
        int count = children.size;
        boolean dispatchedMain = false;
        for (int i = 0; i < count; i++) {
            // The call comes before || so every child is dispatched even after an earlier child
            // returned true. With the operands swapped, the remaining children would be skipped.
            dispatchedMain = ((HitNode) children.content[i]).dispatchMain(event, z) || dispatchedMain;
        }
        // The size is read again, so the final pass covers the children present after the main
        // pass.
        int finalCount = children.size;
        boolean dispatchedFinal = false;
        for (int i = 0; i < finalCount; i++) {
            dispatchedFinal = ((HitNode) children.content[i]).dispatchFinal(event) || dispatchedFinal;
        }
        root.clearCache(event);
        return dispatchedFinal || dispatchedMain;
    }

    @Override
    public Object runSuspending(Collector collector, Continuation continuation) {
        // A fresh ObjectRef is made for each call and shared only by this collection's
        // ForwardingCollector, which joins the downstream collector with the FlowOperator in
        // secondary.
        ObjectRef ref = new ObjectRef();
        ForwardingCollector forwardingCollector = new ForwardingCollector(ref, collector, (FlowOperator) this.secondary);
        Object result = ((SourceFlow) this.primary).runSuspending(forwardingCollector, continuation);
        // The suspended marker is passed through so the caller suspends; any other result becomes
        // Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public void throwNotAttached() {
        // Always throws. Nothing in this holder records a host.
        throw new IllegalStateException("FragmentManager has not been attached to a host.");
    }

    /**
     * Reads the cache first, and a cached month is returned without fetching. Otherwise the month
     * is fetched: a result with days is written to the cache under cityName, and an empty result
     * is returned without being cached. The result is never null.
     */
    public PrayerMonthCache getMonthSchedule(String cityCode, String cityName, YearMonth yearMonth) {
        CompatWrapper cache = (CompatWrapper) this.secondary;
        PrayerMonthCache cached = cache.readCache(cityCode, yearMonth);
        if (cached != null) {
            return cached;
        }
        Object result;
        try {
            PrayerMonthCache fetched = PrayerScheduleFetcher.fetchSchedule(cityCode, yearMonth).cache;
            result = fetched;
            if (!fetched.days.isEmpty()) {
                cache.writeCache(fetched, cityName);
            }
        } catch (Throwable th) {
            // createFailure wraps the throwable as a Result failure, so result holds either the
            // month or the error. A throw from writeCache is caught here too.
            result = ResultKt.createFailure(th);
        }
        // Fall back to the cached month, or an empty one, when fetching failed.
        if (Results.exceptionOrNull(result) != null) {
            result = cache.readCache(cityCode, yearMonth);
            if (result == null) {
                result = new PrayerMonthCache(cityCode, yearMonth, EmptyList.INSTANCE);
            }
        }
        return (PrayerMonthCache) result;
    }

    /**
     * Scans children from fromIndex toward toIndex, excluding toIndex, in either direction, and
     * compares each child's outer span with the parent's padded span. The first child that passes
     * preferredFlags is returned at once. Otherwise the last child that passed acceptableFlags is
     * returned, or null. A flag value of zero turns that test off.
     */
    public View findFirstVisibleChild(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        BoundsHelper helper = (BoundsHelper) this.primary;
        int parentStart;
        int parentEnd;
        // Orientation 0 measures horizontally with left and right, and any other value measures
        // vertically with top and bottom. Example: a width of 1080 with left padding 16 and right
        // padding 24 gives a parent span of 16 to 1056.
        switch (helper.orientation) {
            case 0:
                parentStart = helper.layoutManager.getPaddingLeft();
                break;
            default:
                parentStart = helper.layoutManager.getPaddingTop();
                break;
        }
        switch (helper.orientation) {
            case 0: {
                ChildLayoutManager layoutManager = helper.layoutManager;
                parentEnd = layoutManager.width - layoutManager.getPaddingRight();
                break;
            }
            default: {
                ChildLayoutManager layoutManager = helper.layoutManager;
                parentEnd = layoutManager.height - layoutManager.getPaddingBottom();
                break;
            }
        }
        // When fromIndex equals toIndex, nothing is scanned and null is returned.
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptableMatch = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child = helper.layoutManager.getChildAt(fromIndex);
            ChildLayoutParams layoutParams = (ChildLayoutParams) child.getLayoutParams();
            int childStart;
            int childEnd;
            switch (helper.orientation) {
                case 0:
                    // Child bounds are widened by decoration insets and margins, so the test uses
                    // the child's full outer extent rather than only its view bounds.
                    childStart = child.getLeft() - layoutParams.decorInsets.left - layoutParams.leftMargin;
                    childEnd = child.getRight() + layoutParams.decorInsets.right + layoutParams.rightMargin;
                    break;
                default:
                    childStart = child.getTop() - layoutParams.decorInsets.top - layoutParams.topMargin;
                    childEnd = child.getBottom() + layoutParams.decorInsets.bottom + layoutParams.bottomMargin;
                    break;
            }
            // The one BoundsCheck is reused for every child. checkFlags is written before each
            // passes() call, so the preferred and acceptable tests do not mix.
            BoundsCheck boundsCheck = (BoundsCheck) this.secondary;
            boundsCheck.parentStart = parentStart;
            boundsCheck.parentEnd = parentEnd;
            boundsCheck.childStart = childStart;
            boundsCheck.childEnd = childEnd;
            if (preferredFlags != 0) {
                boundsCheck.checkFlags = preferredFlags;
                if (boundsCheck.passes()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                boundsCheck.checkFlags = acceptableFlags;
                if (boundsCheck.passes()) {
                    acceptableMatch = child;
                }
            }
        }
        return acceptableMatch;
    }

    public Density getDensity() {
        return ((DrawScope) this.secondary).drawParams.density;
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        // A NumberKeyListener is returned unwrapped, an EmojiKeyListener is not wrapped a second
        // time, null stays null, and any other listener is wrapped in a new EmojiKeyListener.
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        if (keyListener instanceof EmojiKeyListener) {
            return keyListener;
        }
        return keyListener != null ? new EmojiKeyListener(keyListener) : null;
    }

    public long getTimestamp() {
        return ((DrawScope) this.secondary).drawParams.timestamp;
    }

    public boolean hasPendingItems() {
        // True when either of the two kind-14 sets has a node, and false only when both are empty.
        return !(((NodeSet) ((ComponentHolder) this.secondary).secondary).isEmpty() && ((NodeSet) ((ComponentHolder) this.primary).secondary).isEmpty());
    }

    @Override
    public String toString() {
        // Only kinds 10, 14 and 26 get their own text. Kind 10 prints both InsetValues, kind 14
        // uses its NodeSet's text, and kind 26 prints its identity hash in hex with a fixed null
        // host. Every other kind falls back to Object.toString.
        switch (this.kind) {
            case 10:
                return "Bounds{lower=" + ((InsetValues) this.primary) + " upper=" + ((InsetValues) this.secondary) + "}";
            case 14:
                return ((NodeSet) this.secondary).toString();
            case 26:
                StringBuilder sb = new StringBuilder(128);
                sb.append("FragmentManager{");
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" in ");
                sb.append("null");
                sb.append("}}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public boolean hasLoadedKey(long j) {
        Object obj;
        // The list is the primary of the holder in secondary and contains PointerChange entries.
        // The first entry whose id PointerIds.same matches with j supplies the pressed flag, and
        // an absent id yields false.
        ArrayList arrayList = (ArrayList) ((ComponentHolder) this.secondary).primary;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                obj = null;
                break;
            }
            obj = arrayList.get(i);
            if (PointerIds.same(((PointerChange) obj).id, j)) {
                break;
            }
            i++;
        }
        PointerChange change = (PointerChange) obj;
        return change != null ? change.pressed : false;
    }

    /**
     * Builds the UI state from cached months only, with no fetch. It returns null when no saved
     * city resolves or when neither month has any cached days. Any throwable is logged under the
     * PrayerRepository tag and also turned into null.
     */
    public PrayerUiState loadCachedNow() {
        CompatWrapper cache = (CompatWrapper) this.secondary;
        Object result;
        try {
            LocalDateTime now = LocalDateTime.now(Clock.systemDefaultZone());
            ResolvedCity city = LocationResolver.resolveSavedCity((Context) this.primary);
            if (city == null) {
                return null;
            }
            String cityCode = city.code;
            // The next month is read as well, so that days past a month boundary can still be
            // found. Example: on 31 January, tomorrow (1 February) is missing from January and is
            // taken from February's cache.
            YearMonth from = YearMonth.from(now);
            YearMonth plusMonths = from.plusMonths(1L);
            PrayerMonthCache schedule = cache.readCache(cityCode, from);
            if (schedule == null) {
                schedule = new PrayerMonthCache(cityCode, from, EmptyList.INSTANCE);
            }
            PrayerMonthCache nextSchedule = cache.readCache(cityCode, plusMonths);
            if (nextSchedule == null) {
                nextSchedule = new PrayerMonthCache(cityCode, plusMonths, EmptyList.INSTANCE);
            }
            if (schedule.days.isEmpty() && nextSchedule.days.isEmpty()) {
                return null;
            }
            PrayerDay today = findDayByDate(schedule, now.toLocalDate());
            if (today == null) {
                today = findDayByDate(nextSchedule, now.toLocalDate());
            }
            PrayerDay tomorrow = findDayByDate(schedule, now.toLocalDate().plusDays(1L));
            if (tomorrow == null) {
                tomorrow = findDayByDate(nextSchedule, now.toLocalDate().plusDays(1L));
            }
            NextPrayer nextPrayer = nextPrayerAfter(now, today, tomorrow);
            LocalDate date = now.toLocalDate();
            String cityName = city.name;
            // The date is formatted with the pattern EEE, dd MMM yyyy in the id-ID locale.
            String format = date.format(DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.forLanguageTag("id-ID")));
            String subtitle = PrayerUtilsKt.hijriDateLabel(date);
            // The first heading is used only when the next prayer falls on today's date. After
            // today's last prayer, the next prayer is tomorrow's, so the second heading and
            // tomorrow's day are shown. If tomorrow is not cached, today's day is shown under that
            // heading, and a null next prayer also gives the second heading.
            boolean isToday = Intrinsics.areEqual(nextPrayer != null ? nextPrayer.dateTime.toLocalDate() : null, date);
            String heading = isToday ? "Jadwal Hari Ini" : "Jadwal Besok";
            PrayerDay shownDay = isToday || tomorrow == null ? today : tomorrow;
            result = new PrayerUiState(cityName, city.code, format, subtitle, heading, nextPrayer, shownDay, today, tomorrow, "Memakai cache ".concat(cityName), PrayerUtilsKt.isRamadan(date), PrayerUtilsKt.ramadanLabel(date), 1024);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable error = Results.exceptionOrNull(result);
        if (error != null) {
            Log.w("PrayerRepository", "loadCachedNow: " + error.getMessage());
        }
        // result is either the state or a Failure, so every caught throwable ends as null rather
        // than being thrown to the caller.
        return result instanceof Failure ? null : (PrayerUiState) result;
    }

    /**
     * Reads index 14 of the TEXT_VIEW styleable from the attributes and the default style i,
     * defaulting to true when the value is absent. The TypedArray is recycled in finally even if
     * reading fails, and the value is then applied through setWatcherEnabled.
     */
    public void readEnabledAttribute(AttributeSet attributeSet, int i) {
        boolean z;
        Context context = ((EditText) this.primary).getContext();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleable.TEXT_VIEW, i, 0);
        try {
            if (obtainStyledAttributes.hasValue(14)) {
                z = obtainStyledAttributes.getBoolean(14, true);
            } else {
                z = true;
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
        setWatcherEnabled(z);
    }

    /**
     * Unlike loadCachedNow, this fetches missing months and always returns a state. A failed city
     * lookup falls back to the saved manual city, then to defaultCity.
     */
    public PrayerUiState resolveCurrentSchedule() {
        LocalDateTime now = LocalDateTime.now(Clock.systemDefaultZone());
        Context context = (Context) this.primary;
        SharedPreferences sharedPreferences = context.getSharedPreferences("dwpadzan_city", Context.MODE_PRIVATE);
        Location location = null;
        // A location is looked up only when no manual city code is saved. With a manual city
        // saved, resolveCity receives a null location.
        if (!sharedPreferences.contains("manual_city_code")) {
            Object systemService = context.getSystemService("location");
            // A null or unexpected service object leaves location null, and resolveCity then gets
            // null.
            LocationManager locationManager = systemService instanceof LocationManager ? (LocationManager) systemService : null;
            if (locationManager != null) {
                Object providers;
                try {
                    // getProviders(true) lists enabled providers only. A throwable here is treated
                    // as an empty provider list rather than thrown.
                    providers = locationManager.getProviders(true);
                } catch (Throwable th) {
                    providers = ResultKt.createFailure(th);
                }
                // Keep the newest last known fix; on equal times the more accurate one wins.
                Location best = null;
                for (String provider : (List<String>) (List) (providers instanceof Failure ? EmptyList.INSTANCE : providers)) {
                    Object lastKnown;
                    try {
                        // A throwable from a single provider, such as a SecurityException when
                        // location permission is missing, counts as no location for that provider
                        // only, and the loop goes on to the next one.
                        lastKnown = locationManager.getLastKnownLocation(provider);
                    } catch (Throwable th2) {
                        lastKnown = ResultKt.createFailure(th2);
                    }
                    if (lastKnown instanceof Failure) {
                        lastKnown = null;
                    }
                    Location candidate = (Location) lastKnown;
                    // Example: two locations both at time 1000 with accuracy 20 and 5 keep the
                    // second, while a location at time 1200 replaces either one whatever its
                    // accuracy.
                    if (candidate != null && (best == null || candidate.getTime() > best.getTime() || (candidate.getTime() == best.getTime() && candidate.getAccuracy() <= best.getAccuracy()))) {
                        best = candidate;
                    }
                }
                location = best;
            }
        }
        Object cityResult;
        try {
            cityResult = LocationResolver.resolveCity(context, location);
        } catch (Throwable th3) {
            cityResult = ResultKt.createFailure(th3);
        }
        Throwable error = Results.exceptionOrNull(cityResult);
        if (error != null) {
            Log.w("LocationResolver", "resolveCity failed: " + error.getMessage());
            // The saved manual city is used only when both its code and its name are stored. If
            // either is missing, defaultCity is used.
            SharedPreferences sharedPreferences2 = context.getSharedPreferences("dwpadzan_city", Context.MODE_PRIVATE);
            String string = sharedPreferences2.getString("manual_city_code", null);
            ResolvedCity manualCity;
            if (string != null) {
                SharedPreferences sharedPreferences3 = context.getSharedPreferences("dwpadzan_city", Context.MODE_PRIVATE);
                String string2 = sharedPreferences3.getString("manual_city_name", null);
                if (string2 != null) {
                    manualCity = new ResolvedCity(string, string2);
                } else {
                    manualCity = null;
                }
            } else {
                manualCity = null;
            }
            cityResult = manualCity == null ? LocationResolver.defaultCity : manualCity;
        }
        ResolvedCity city = (ResolvedCity) cityResult;
        YearMonth from = YearMonth.from(now);
        YearMonth plusMonths = from.plusMonths(1L);
        String cityName = city.name;
        // getMonthSchedule returns a non-null month, possibly without days, so findDayByDate below
        // can search both months without null checks.
        PrayerMonthCache monthSchedule = getMonthSchedule(city.code, cityName, from);
        PrayerMonthCache monthSchedule2 = getMonthSchedule(city.code, cityName, plusMonths);
        PrayerDay today = findDayByDate(monthSchedule, now.toLocalDate());
        if (today == null) {
            today = findDayByDate(monthSchedule2, now.toLocalDate());
        }
        PrayerDay tomorrow = findDayByDate(monthSchedule, now.toLocalDate().plusDays(1L));
        if (tomorrow == null) {
            tomorrow = findDayByDate(monthSchedule2, now.toLocalDate().plusDays(1L));
        }
        NextPrayer nextPrayer = nextPrayerAfter(now, today, tomorrow);
        String format = now.toLocalDate().format(DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.forLanguageTag("id-ID")));
        String subtitle = PrayerUtilsKt.hijriDateLabel(now.toLocalDate());
        boolean isToday = Intrinsics.areEqual(nextPrayer != null ? nextPrayer.dateTime.toLocalDate() : null, now.toLocalDate());
        String heading = isToday ? "Jadwal Hari Ini" : "Jadwal Besok";
        PrayerDay shownDay = isToday || tomorrow == null ? today : tomorrow;
        // The failure status is chosen only when both months came back without days. If either
        // month has days, the status names the city.
        String status = monthSchedule.days.isEmpty() && monthSchedule2.days.isEmpty() ? "Gagal memuat jadwal" : "Lokasi: ".concat(cityName);
        return new PrayerUiState(cityName, city.code, format, subtitle, heading, nextPrayer, shownDay, today, tomorrow, status, PrayerUtilsKt.isRamadan(now.toLocalDate()), PrayerUtilsKt.ramadanLabel(now.toLocalDate()), 1024);
    }

    public MeasurePolicy getIntrinsicSize() {
        // secondary is the state created as null by the LayoutNode constructor, so this throws
        // IllegalStateException until a measure policy has been stored in it.
        MeasurePolicy value = (MeasurePolicy) ((State) this.secondary).getValue();
        if (value == null) {
            throw new IllegalStateException("Intrinsic size is queried but there is no measure policy in place.");
        }
        return value;
    }

    public EmojiInputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiEditTextHelper helper = (EmojiEditTextHelper) this.secondary;
        // A null connection stays null, and an existing EmojiInputConnection is returned as it is.
        // Any other connection is wrapped around the EditText held by the inner holder reached
        // through the helper's impl.
        if (inputConnection == null) {
            return null;
        }
        ComponentHolder holder = (ComponentHolder) helper.impl;
        if (inputConnection instanceof EmojiInputConnection) {
            return (EmojiInputConnection) inputConnection;
        }
        return new EmojiInputConnection((EditText) holder.primary, inputConnection, editorInfo);
    }
}
