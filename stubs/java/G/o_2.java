// Stand-in for Compose's Composer (R8 name G.o_2). A plain renderer: every pass rebuilds the whole Android view tree
// from the root content. Remembered values live in a group tree: groups are matched by key, in order, among the
// previous pass's siblings, and slots are positional inside a group. Skipping is off.
package G;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class o_2 {
    /** Inserting: the current group did not exist in the previous pass. */
    public boolean O_3;
    /** Compound key hash of the current group path. */
    public int P;

    /** The composition running a pass on the main thread, if any (state reads register with it). */
    static o_2 composing;

    private ViewGroup host;
    private Handler main;
    private Context context;
    private CoroutineScope scope;
    private Function2 content;
    private volatile boolean pending;
    private Group table;
    private Frame frame;
    private Node node;
    private Set<Effect> effects = new HashSet<>();
    private Set<Effect> passEffects = new HashSet<>();
    private ArrayList<Object[]> popups = new ArrayList<>();
    private ArrayList<Object[]> passPopups = new ArrayList<>();

    /** A group of the slot table. */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();

        Group(int key) {
            this.key = key;
        }
    }

    /** The group being composed, with its counterpart from the previous pass. */
    static final class Frame {
        final Frame parent;
        final Group group;
        final Group old;
        final int keyHash;
        int slot;
        int cursor;
        boolean readPending;

        Frame(Frame parent, Group group, Group old, int keyHash) {
            this.parent = parent;
            this.group = group;
            this.old = old;
            this.keyHash = keyHash;
        }
    }

    /** A layout node of this pass; its view is built when the node ends. */
    public static final class Node {
        final Node parent;
        final ViewGroup preset;
        public Object policy;
        public Object modifier;
        final ArrayList<View> children = new ArrayList<>();

        Node(Node parent, ViewGroup preset) {
            this.parent = parent;
            this.preset = preset;
        }
    }

    /** A running LaunchedEffect, remembered in a slot. */
    static final class Effect {
        final Object key;
        final Job job;

        Effect(Object key, Job job) {
            this.key = key;
            this.job = job;
        }
    }

    /** Subclasses keep their own copies of O_3 and P in step here. */
    protected void onFieldsChanged() {
    }

    public Context context() {
        return context;
    }

    /** Shows content in host and composes it now; later state writes recompose it on the main looper. */
    public void setContent(ViewGroup host, Function2 content) {
        this.host = host;
        this.context = host.getContext();
        this.content = content;
        if (scope == null) {
            main = new Handler(Looper.getMainLooper());
            scope = CoroutineScopeKt.MainScope();
        }
        recompose();
    }

    /** Stops the effects of this composition and its recompositions. */
    public void dispose() {
        content = null;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    /** Schedules a recomposition on the main looper (a state this composition read has changed). */
    public void invalidate() {
        if (!pending && content != null) {
            pending = true;
            main.post(this::recompose);
        }
    }

    /** One pass: composes the content from the root and replaces the host's views. */
    public void recompose() {
        pending = false;
        if (content == null) {
            return;
        }
        Group next = new Group(0);
        frame = new Frame(null, next, table, 0);
        setFields(table == null, 0);
        node = new Node(null, host);
        passEffects = new HashSet<>();
        passPopups = new ArrayList<>();
        composing = this;
        try {
            content.invoke(this, 0);
        } finally {
            composing = null;
        }
        if (frame.parent != null || node.parent != null) {
            throw new IllegalStateException("Unbalanced groups or nodes after composition");
        }
        table = next;
        for (Effect effect : effects) {
            if (!passEffects.contains(effect)) {
                effect.job.cancel(null);
            }
        }
        effects = passEffects;
        popups = passPopups;
        // Every pass replaces all of the host's views, so view state not kept in slots is lost,
        // unlike Compose, which updates existing nodes in place.
        host.removeAllViews();
        for (View child : node.children) {
            host.addView(child);
        }
    }

    private void setFields(boolean inserting, int keyHash) {
        O_3 = inserting;
        P = keyHash;
        onFieldsChanged();
    }

    // Groups

    /** Starts a group with this key. */
    public void P(int key) {
        Frame parent = frame;
        Group old = null;
        if (parent.old != null) {
            ArrayList<Group> previous = parent.old.children;
            // Matching only scans forward from the last match, so a keyed group moved ahead of a
            // matched sibling starts fresh without its slots; Compose's composer also recognises
            // moved groups.
            for (int index = parent.cursor; index < previous.size(); index++) {
                if (previous.get(index).key == key) {
                    old = previous.get(index);
                    parent.cursor = index + 1;
                    break;
                }
            }
        }
        parent.readPending = false;
        Group group = new Group(key);
        parent.group.children.add(group);
        frame = new Frame(parent, group, old, Integer.rotateLeft(parent.keyHash, 3) ^ key);
        setFields(old == null, frame.keyHash);
    }

    /** Starts a restart group. */
    public void Q(int key) {
        P(key);
    }

    /** Ends the current group. */
    public void q(boolean unused) {
        frame = frame.parent;
        frame.readPending = false;
        setFields(frame.old == null, frame.keyHash);
    }

    /** Ends a restart group; the caller may set the scope's update lambda. */
    public p0_2 s() {
        q(false);
        // This composer keeps no reference to the returned scope, while Compose runs the update
        // lambda set on it to recompose just that group.
        return new p0_2();
    }

    /** Skipping is off: every body runs. */
    public boolean x() {
        return false;
    }

    public void K() {
    }

    // Slots

    /** The remembered value at this position, or G.k_2.a when there is none. */
    public Object F() {
        Frame current = frame;
        Object value = current.old != null && current.slot < current.old.slots.size()
                ? current.old.slots.get(current.slot) : k_2.a;
        current.slot++;
        current.group.slots.add(value);
        current.readPending = true;
        return value;
    }

    /** Stores value in the slot just read, or in a new slot when none was read. */
    public void a0(Object value) {
        Frame current = frame;
        if (current.readPending) {
            current.group.slots.set(current.group.slots.size() - 1, value);
        } else {
            current.slot++;
            current.group.slots.add(value);
        }
        current.readPending = false;
    }

    /** True when value differs from the one this position held in the previous pass. */
    public boolean h(Object value) {
        if (!Objects.equals(F(), value)) {
            a0(value);
            return true;
        }
        frame.readPending = false;
        return false;
    }

    public boolean f(Object value) {
        return h(value);
    }

    public boolean g(boolean value) {
        return h(value);
    }

    public boolean c(float value) {
        return h(value);
    }

    // Composition locals

    public k0_2 n() {
        return k0_2.a;
    }

    public Object k(CompositionLocal local) {
        return local.current(this);
    }

    // Nodes

    public void R() {
        frame.readPending = false;
    }

    public void m(k0.j factory) {
        beginNode(null);
    }

    public void d0() {
        beginNode(null);
    }

    /** Opens a node; preset is its view when the caller has one, else the node's policy picks it. */
    public void beginNode(ViewGroup preset) {
        frame.readPending = false;
        node = new Node(node, preset);
    }

    public Node currentNode() {
        return node;
    }

    /** Applies an update (policy, locals, key hash) to the current node. */
    public void apply(Object value, k0.d_2 setter) {
        setter.set(node, value);
    }

    /** Closes the current node: builds its view and adds it to the parent. */
    public void endNode() {
        Node done = node;
        node = done.parent;
        ViewGroup group = done.preset;
        if (group == null) {
            group = done.policy instanceof i0.D_2 ? ((i0.D_2) done.policy).createView(context) : new FrameLayout(context);
        }
        if (done.policy instanceof i0.D_2) {
            ((i0.D_2) done.policy).addChildren(group, done.children);
        } else {
            for (View child : done.children) {
                group.addView(child);
            }
        }
        emitView(group, done.modifier);
    }

    /** Adds a leaf view, with modifier applied, to the current node. */
    public void emitView(View view, Object modifier) {
        view.setLayoutParams(S.ModifierChain.applyTo(view, modifier));
        node.children.add(view);
    }

    // Popups

    /** Shows view as a popup of this pass: a touch outside it calls onDismissRequest. */
    public void addPopup(View view, Function0 onDismissRequest) {
        passPopups.add(new Object[]{view, onDismissRequest});
    }

    /** Dismisses the popups the screen point lies outside of; true when one was dismissed. */
    public boolean dismissPopupsOutside(float screenX, float screenY) {
        boolean dismissed = false;
        int[] location = new int[2];
        for (Object[] popup : popups) {
            View view = (View) popup[0];
            view.getLocationOnScreen(location);
            if (screenX < location[0] || screenX >= location[0] + view.getWidth() || screenY < location[1]
                    || screenY >= location[1] + view.getHeight()) {
                ((Function0) popup[1]).invoke();
                dismissed = true;
            }
        }
        return dismissed;
    }

    // Effects

    /** LaunchedEffect: starts block in this composition's scope, restarting it when key changes. */
    public void effect(Object key, Function2 block) {
        Object remembered = F();
        Effect effect = remembered instanceof Effect ? (Effect) remembered : null;
        if (effect == null || !Objects.equals(effect.key, key)) {
            if (effect != null) {
                effect.job.cancel(null);
            }
            effect = new Effect(key, BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
            a0(effect);
        }
        frame.readPending = false;
        passEffects.add(effect);
    }
}
