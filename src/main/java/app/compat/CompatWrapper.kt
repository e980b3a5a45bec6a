/*
 * Bundles several unrelated helpers into one class: each constructor stores a kind code and a
 * matching value, and each method casts value to the type it expects, so a method works only on an
 * instance built with the right kind. The File-backed instance reads and writes per-city,
 * per-month prayer-time caches as JSON, and cacheFile gives both directions the same file name.
 * Other instances wrap a ContentInfo or its builder, a CoordinatorLayout for insets dispatch, a
 * SwipeDismissBehavior, a suspend block for flow collection, or a View for keyboard and focus
 * work. The rest hold tables whose metadata words the code scans in groups of eight slots, with
 * each slot holding either one value or a p.s_2 of values.
 */
package app.compat

import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.prayer.PrayerDay
import app.prayer.PrayerMonthCache
import app.prayer.Prayer
import app.prayer.PrayerSlot
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.util.WeakHashMap
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.coroutineContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements six interfaces, and each override serves only the kinds whose value it casts to;
 * calling one on another kind throws.
 */
open class CompatWrapper : F2.e_2, d1.u_2, K1.a_2, c1.n_2, c1.c_2, c1.e_2 {

    /**
     * Among these methods only toString reads the kind. Every other method relies on value having
     * the right type.
     */
    @JvmField
    val kind: Int
    /**
     * Holds a different type for each kind: a File, a View, a ContentInfo, a suspend block, a
     * table and so on. Methods cast it without checking, so a mismatch throws ClassCastException.
     */
    @JvmField
    var value: Any?

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        this.value = null
    }

    /**
     * The result of mkdirs is ignored, whether it fails or the directory already exists. If the
     * directory is missing, later writes fail inside writeCache's runCatching and are only logged.
     */
    constructor(cacheDir: File) {
        kind = 21
        value = cacheDir
        cacheDir.mkdirs()
    }

    /**
     * On API 30 and up, value is a c1.s_2 built with code 25 whose g field is set to the view.
     * Earlier versions get a nested CompatWrapper of kind 25 holding the view.
     */
    constructor(view: View) {
        kind = 26
        if (Build.VERSION.SDK_INT >= 30) {
            val delegate = c1.s_2(25, view)
            delegate.g = view
            value = delegate
        } else {
            value = CompatWrapper(25, view)
        }
    }

    constructor(store: androidx.lifecycle.c0_2, factory: androidx.lifecycle.a0_2, extras: D.t_2) {
        kind = 20
        value = TaggedHolder(store, factory, extras)
    }

    /**
     * The kind picks the container type. Kinds 6, 8, 9, 17, 27 and 28 each get their own, and any
     * other kind gets an empty WeakHashMap. Kind 9 gives the table that putValue, removeEntry and
     * removeScope cast to, 17 the one getCache returns, and 28 the map applyUpdates reads.
     */
    constructor(kind: Int) {
        this.kind = kind
        value = when (kind) {
            6 -> H.A_2()
            8 -> SparseArray<Any>(10)
            9 -> p.r_2()
            17 -> Y.c_2()
            27 -> d1.l_2(this)
            28 -> p.k_2()
            else -> WeakHashMap<Any, Any>()
        }
    }

    /**
     * Kind 4 stores the block that k later runs against a wrapped collector.
     */
    constructor(function: suspend F2.f_2.() -> Unit) {
        kind = 4
        value = function
    }

    constructor(run: Runnable) {
        kind = 24
        value = CopyOnWriteArrayList<Any>()
        HashMap<Any, Any>()
    }

    constructor(info: ContentInfo) {
        kind = 23
        value = info
    }

    constructor(clip: ClipData, source: Int) {
        kind = 22
        value = J1.a_2.f(clip, source)
    }

    /**
     * Returns the cached month for the city, or null. A missing file returns null straight out of
     * the runCatching block through the inline lambda's non-local return, with nothing logged or
     * deleted. Any other failure is logged and the file is deleted, so the next read finds no file
     * and quietly returns null. Such failures include an unreadable file, malformed JSON, a
     * missing key, an unknown Prayer name, or a bad date or time.
     */
    open fun readCache(cityCode: String, month: YearMonth): PrayerMonthCache? {
        val result = runCatching {
            val file = cacheFile(cityCode, month)
            if (!file.exists()) {
                return null
            }
            val text = file.readText()
            val json = JSONObject(text)
            // A missing or non-array days entry yields an empty day list rather than a failure,
            // but cityCode and month at the root are required.
            val daysArray = json.optJSONArray("days")
            val days = if (daysArray != null) {
                buildList<PrayerDay> {
                    val len1 = daysArray.length()
                    for (loopIndex in 0 until len1) {
                        val dayObj = daysArray.getJSONObject(loopIndex)
                        val date = LocalDate.parse(dayObj.getString("date"))
                        val slotList = buildList<PrayerSlot> {
                            val slotsArray = dayObj.getJSONArray("slots")
                            val len2 = slotsArray.length()
                            for (loopIndex2 in 0 until len2) {
                                val slotObj = slotsArray.getJSONObject(loopIndex2)
                                val prayerName = slotObj.getString("name")
                                // Prayer.valueOf throws for a name that is not an enum constant.
                                // That sends the whole month down the failure path, so one bad
                                // slot discards every day and the file.
                                val prayer = Prayer.valueOf(prayerName)
                                val time = LocalTime.parse(slotObj.getString("time"))
                                add(PrayerSlot(prayer, time))
                            }
                        }
                        // Each day takes its city code and name from its own entry, not from the
                        // root. The root cityName is never read back.
                        val day = PrayerDay(
                            dayObj.getString("cityCode"),
                            dayObj.getString("cityName"),
                            date,
                            slotList
                        )
                        add(day)
                    }
                }
            } else {
                null
            }
            val safeDays = days ?: emptyList()
            val cacheCity = json.getString("cityCode")
            val cacheMonth = YearMonth.parse(json.getString("month"))
            PrayerMonthCache(cacheCity, cacheMonth, safeDays)
        }
        val errSpecific = result.exceptionOrNull()
        if (errSpecific != null) {
            val errMsg = errSpecific.message
            Log.w("PrayerCacheStore", "Failed to read cache $cityCode/$month: $errMsg")
            try {
                val file2 = cacheFile(cityCode, month)
                file2.delete()
            } catch (e3: Exception) {
            }
        }
        // Null on failure. By this point the file has already been deleted, and any error from the
        // deletion was swallowed.
        return result.getOrNull()
    }

    /**
     * Serializes the month and overwrites the file that cacheFile names for cache.cityCode and
     * cache.month. The cityName argument replaces each day's own cityName in the output, so every
     * day read back carries that name. Failures, including a missing cache directory, are only
     * logged, and the caller gets no signal.
     */
    open fun writeCache(cache: PrayerMonthCache, cityName: String) {
        val result = runCatching {
            val root = JSONObject()
            root.put("cityCode", cache.cityCode)
            root.put("cityName", cityName)
            root.put("month", cache.month.toString())
            val daysArray = JSONArray()
            val odlDays = cache.days
            var dayIdx = 0
            while (dayIdx < odlDays.size) {
                val day = odlDays[dayIdx]
                val dayObj = JSONObject()
                dayObj.put("cityCode", day.cityCode)
                dayObj.put("cityName", cityName)
                dayObj.put("date", day.date.toString())
                val slotsArray = JSONArray()
                val slotsIterator = day.slots.listIterator(0)
                while (slotsIterator.hasNext()) {
                    val slot = slotsIterator.next()
                    val slotObj = JSONObject()
                    // The enum constant's name is stored so readCache can turn it back with
                    // Prayer.valueOf. Dates and times use their ISO toString forms, which the
                    // matching parse calls accept.
                    slotObj.put("name", slot.name.name)
                    slotObj.put("time", slot.time.toString())
                    slotsArray.put(slotObj)
                }
                dayObj.put("slots", slotsArray)
                daysArray.put(dayObj)
                dayIdx++
            }
            root.put("days", daysArray)
            // The file is named from cache.cityCode, never from the cityName argument.
            val fileOut = cacheFile(cache.cityCode, cache.month)
            val jsonString = root.toString()
            fileOut.writeText(jsonString)
        }
        val finalErr = result.exceptionOrNull()
        if (finalErr != null) {
            val msg = finalErr.message
            Log.w("PrayerCacheStore", "Failed to write cache: $msg")
        }
    }

    /**
     * Names the file <cityCode>_<year>-<month>.json inside the directory held in value, so only
     * the kind 21 instance can call it. readCache, writeCache and readCache's cleanup all resolve
     * the same file through it.
     */
    open fun cacheFile(cityCode: String, month: YearMonth): File {
        val name = "${cityCode}_$month.json"
        return File(value as File, name)
    }

    /**
     * Builds the ContentInfo from the builder held in value and returns it wrapped as a new kind
     * 23 instance inside c1.f_2.
     */
    override fun a(): c1.f_2 {
        val builder = value as ContentInfo.Builder
        val info = builder.build()
        return c1.f_2(CompatWrapper(info))
    }

    /**
     * Offers window insets to the CoordinatorLayout held in value. Insets equal to those last
     * stored in r return at once, with no layout request. New insets are stored, and s records
     * whether insets.a() is positive. The view then draws only when s is set or it has a
     * background. When compat.m() reports false, each child that fits system windows and has a
     * behavior in its layout params is offered the insets in child order.
     */
    override fun b(
        v: View,
        insets: c1.m0
    ): c1.m0 {
        val coordinator = value as CoordinatorLayout
        var applied = insets
        if (coordinator.r != insets) {
            coordinator.r = insets
            coordinator.s = insets.a() > 0
            coordinator.setWillNotDraw(
                !coordinator.s && coordinator.getBackground() == null
            )
            val compat = insets.a
            if (!compat.m()) {
                val childCount = coordinator.getChildCount()
                var childIndex = 0
                while (true) {
                    if (childIndex >= childCount) {
                        break
                    }
                    val innerView = coordinator.getChildAt(childIndex)
                    if (innerView.getFitsSystemWindows()) {
                        val params = innerView.getLayoutParams() as P0.d_2
                        val behavior = params.a
                        if (behavior != null) {
                            // Each behavior is handed what the one before it left; the first to
                            // consume the insets ends the dispatch.
                            applied = behavior.onApplyWindowInsets(coordinator, innerView, applied)
                            if (applied.a.m()) {
                                coordinator.requestLayout()
                                return applied
                            }
                        }
                    }
                    childIndex++
                }
            }
            // A layout pass is requested for changed insets whether or not any behavior consumed
            // them.
            coordinator.requestLayout()
        }
        return applied
    }

    /**
     * c, e, g and j cast value to ContentInfo, so they serve only kind 23 instances. c returns the
     * clip, e the flags, g the ContentInfo itself and j the source.
     */
    override fun c(): ClipData {
        val info = value as ContentInfo
        val clip = info.getClip()
        return clip
    }

    /**
     * Asks the behavior's r whether the host may be dismissed. If so, it moves the host one full
     * width sideways, makes it transparent and returns true. For a 300-pixel host in left-to-right
     * layout (direction 0) with swipe direction 1, the offset is -300. The same swipe in
     * right-to-left layout gives +300, swipe direction 0 gives the opposite of each, and any other
     * swipe direction gives +300.
     */
    override fun d(
        host: View
    ): Boolean {
        val result = (value as SwipeDismissBehavior<*>).r(host)
        if (result) {
            val layoutDir = host.getLayoutDirection()
            val isLayoutRtl = layoutDir == 1
            val swipeDir = (value as SwipeDismissBehavior<*>).d
            // Slide out toward the start edge when the swipe direction points that way
            val swipeToRight =
                (swipeDir == 0 && isLayoutRtl) || (swipeDir == 1 && !isLayoutRtl)
            val target = if (swipeToRight) {
                -host.getWidth()
            } else {
                host.getWidth()
            }
            host.offsetLeftAndRight(target)
            host.setAlpha(0.0f)
            return true
        }
        return false
    }

    override fun e(): Int {
        val info = value as ContentInfo
        val flags = info.getFlags()
        return flags
    }

    override fun g(): ContentInfo {
        val info = value as ContentInfo
        return info
    }

    /**
     * h, i and l each pass the ContentInfo.Builder in value, with their Bundle, Uri or flag
     * argument, to a J1.a_2 helper. Like a, they require value to be that builder.
     */
    override fun h(
        receiver: Bundle?
    ) {
        val builder = value as ContentInfo.Builder
        J1.a_2.w(builder, receiver)
    }

    override fun i(v: Uri?) {
        val builder = value as ContentInfo.Builder
        J1.a_2.v(builder, v)
    }

    override fun j(): Int {
        val info = value as ContentInfo
        val source = info.getSource()
        return source
    }

    /**
     * Runs the kind 4 block with a G2.s_2 as its receiver, built from the caller's collector and
     * this coroutine's context. The finally block calls o() on it whether the block returns,
     * throws or is cancelled.
     */
    override suspend fun k(
        arg: F2.f_2
    ) {
        val safeCollector = G2.s_2(arg, coroutineContext)
        try {
            (value as suspend F2.f_2.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.o()
        }
    }

    override fun l(flags: Int) {
        val builder = value as ContentInfo.Builder
        J1.a_2.u(builder, flags)
    }

    /**
     * Adds value under key without dropping what is already there. table.d(key) gives the slot
     * when the key is found, or a negative number whose bitwise complement is the slot to fill;
     * for example, -5 means write key and value at slot 4. If the stored value is an existing
     * p.s_2, value is added to it through a(value). If it is a different object, both values go
     * into a new p.s_2, and if it is the identical object nothing changes. A stored null is simply
     * overwritten.
     */
    open fun putValue(key: Any?, value: Any?) {
        val table = this.value as p.r_2
        val newValue: Any?
        val index = table.d(key)
        val matches = index < 0
        if (matches) {
            newValue = null
        } else {
            newValue = table.c[index]
        }
        var mutableValue = value
        if (newValue != null) {
            if (newValue is p.s_2) {
                newValue.a(value)
                mutableValue = newValue
            } else if (newValue !== value) {
                val multiValue = p.s_2()
                multiValue.a(newValue)
                multiValue.a(value)
                mutableValue = multiValue
            } else {
                mutableValue = newValue
            }
        }
        if (matches) {
            val bit = index.inv()
            table.b[bit] = key
            table.c[bit] = mutableValue
        } else {
            table.c[index] = mutableValue
        }
    }

    /**
     * By default no node is returned. findFocus and performAction below follow the same open
     * default, returning null and false.
     */
    open fun createAccessibilityNodeInfo(virtualViewId: Int): d1.k_2? {
        return null
    }

    open fun findFocus(focus: Int): d1.k_2? {
        return null
    }

    /**
     * Valid only when value is a Y.c_2, as the kind 17 constructor stores; otherwise the cast
     * throws.
     */
    open fun getCache(): Y.c_2 {
        return value as Y.c_2
    }

    /**
     * When b() on n1.i_2.a()'s result reports 1, returns the result of A0.j(true) at once.
     * Otherwise it creates an object with G.q_2.E(false), registers through g an A0.f_2 listener
     * holding that object and this instance, and returns the object.
     */
    open fun awaitReady(): G.T0_2 {
        val res = n1.i_2.a()
        val status = res.b()
        if (status == 1) {
            return A0.j(true)
        }
        val future = G.q_2.E(false)
        val listener = A0.f_2(future, this)
        res.g(listener)
        return future
    }

    /**
     * Does nothing when value is null. Otherwise it asks the input method service, named by the
     * Context.INPUT_METHOD_SERVICE string, to hide the keyboard for the view's window token with
     * no flags.
     */
    open fun hideKeyboard() {
        val target = value as View?
        if (target != null) {
            val context = target.getContext()
            val service = context.getSystemService("input_method")
            val manager = service as InputMethodManager
            manager.hideSoftInputFromWindow(target.getWindowToken(), 0)
        }
    }

    open fun onReset() {
    }

    // The font request callback's two results (ComponentHolder.postResult posts them); subclasses override.
    open fun onTypefaceRetrieved(typeface: android.graphics.Typeface?) {
    }

    open fun onTypefaceRequestFailed(reason: Int) {
    }

    /**
     * Only kind 23 wraps the ContentInfo's own text in ContentInfoCompat{...}; every other kind
     * uses the default toString.
     */
    override fun toString(): String {
        return when (kind) {
            23 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    open fun performAction(
        virtualViewId: Int,
        action: Int,
        arguments: Bundle?
    ): Boolean {
        return false
    }

    /**
     * Returns a new p.k_2 with one f0.s_2 per update, then updates the map held in value so the
     * next call sees this update's values. For a key with no stored f0.t_2, to and from come from
     * the update's own b and d, and relative is false. Otherwise from is the stored b passed
     * through detach.y, while to and relative come from the stored entry. Keys absent from updates
     * stay in value untouched.
     */
    open fun applyUpdates(
        updates: ComponentHolder,
        detach: l0.t_2
    ): ComponentHolder {
        val tmp = updates.primary as ArrayList<*>
        val capacity = tmp.size
        val companion = p.k_2(capacity)
        var index = 0
        val count = tmp.size
        while (index < count) {
            val componentUpdate = tmp[index] as f0.u_2
            var from = 0L
            var to = 0L
            var relative = false
            val currentKey = componentUpdate.a
            val map = value as p.k_2
            val combined = map.b(currentKey) as f0.t_2?
            if (combined == null) {
                to = componentUpdate.b
                from = componentUpdate.d
                relative = false
            } else {
                from = detach.y(combined.b)
                to = combined.a
                relative = combined.c
            }
            val destination = componentUpdate.i
            companion.e(
                componentUpdate.a, f0.s_2(
                    componentUpdate.a, componentUpdate.b, componentUpdate.d,
                    componentUpdate.e, componentUpdate.f, to, from, relative,
                    componentUpdate.g, destination, componentUpdate.j, componentUpdate.k
                )
            )
            // An update with e set stores an entry built from its b, c and e. On the next call,
            // its b becomes to, its c becomes from through detach.y, and its e becomes relative.
            if (componentUpdate.e) {
                map.e(
                    componentUpdate.a,
                    f0.t_2(componentUpdate.b, componentUpdate.c, componentUpdate.e)
                )
            } else {
                // Mark the stored entry as deleted in place
                val key = componentUpdate.a
                // A negative result means the key is not in map, and nothing is written. map.e is
                // set only when the slot actually changes to the tombstone.
                val hashLike = q.a_2.b(map.f, map.h, key)
                if (hashLike >= 0) {
                    val array = map.g
                    val slot = array[hashLike]
                    val tombstone = p.l_2.a
                    if (slot != tombstone) {
                        array[hashLike] = tombstone
                        map.e = true
                    }
                }
            }
            index++
        }
        return ComponentHolder(companion, 12, updates)
    }

    /**
     * Picks a view to post Q1.l_2 on. If the view is in edit mode or is a text editor, it calls
     * requestFocus and uses the view itself. Otherwise it uses whatever has focus under the root,
     * and as a last resort the root's android.R.id.content view. Nothing is posted when value is
     * null, no target is found, or the target lacks window focus; the post runs later on the
     * target's message queue.
     */
    open fun requestFocusOnce() {
        val view = value as View? ?: return
        val isInEditModeBool = view.isInEditMode()
        var promptView: View? = null
        if (isInEditModeBool || view.onCheckIsTextEditor()) {
            view.requestFocus()
            promptView = view
        } else {
            promptView = view.getRootView().findFocus()
        }
        val target = promptView ?: view.getRootView().findViewById<View>(android.R.id.content)
        if (target != null && target.hasWindowFocus()) {
            target.post(Q1.l_2(target, 1))
        }
    }

    /**
     * Removes value from key's entry and reports whether anything was removed; a missing key gives
     * false. In a p.s_2 entry, the element is searched by equals and removed with h, and the key
     * itself is dropped through g once the set's g() reports true. A single stored value drops the
     * key only when it equals value.
     */
    open fun removeEntry(key: Any?, value: Any?): Boolean {
        val mutableMap = this.value as p.r_2
        val found = mutableMap.e(key) ?: return false
        if (found is p.s_2) {
            val set = found
            // Open-addressing probe over the set's metadata, one group of eight slots at a time
            val hashValue = (value?.hashCode() ?: 0) * -862048943
            val spread = hashValue xor (hashValue shl 16)
            val fingerprint = spread and 0x7F
            val mask = set.c
            var groupIndex = (spread ushr 7) and mask
            var rotation = 0
            probe@ while (true) {
                val metadata = set.a
                val word = groupIndex shr 3
                val shift = (groupIndex and 7) shl 3
                // Reads eight metadata bytes starting at any slot, even across two words. The sign
                // mask is zero when shift is 0, because a Long shift by 64 shifts by 0 and would
                // otherwise OR in the next word unshifted.
                val group = (((-shift.toLong()) shr 63) and (metadata[word + 1] shl (64 - shift))) or
                        (metadata[word] ushr shift)
                val search = (fingerprint * 72340172838076673L) xor group
                // candidates flags the group's bytes that may equal the fingerprint. A flagged
                // slot counts only if its stored element matches; on a false match the lowest flag
                // is cleared and the next one is tried.
                var candidates = search.inv() and (search - 72340172838076673L) and -9187201950435737472L
                while (true) {
                    val pointer: Int
                    if (candidates != 0L) {
                        pointer = ((java.lang.Long.numberOfTrailingZeros(candidates) shr 3) + groupIndex) and mask
                        if (set.b[pointer] != value) {
                            candidates = candidates and (candidates - 1L)
                            continue
                        }
                    } else {
                        // With no candidates left, a nonzero result from this group test ends the
                        // search as not found. Otherwise the probe moves ahead by steps that grow
                        // by 8 each round (8, 16, 24 ...), wrapping with the mask.
                        if ((group and (group.inv() shl 6) and -9187201950435737472L) == 0L) {
                            rotation += 8
                            groupIndex = (groupIndex + rotation) and mask
                            continue@probe
                        }
                        pointer = -1
                    }
                    val removed = pointer >= 0
                    if (removed) {
                        set.h(pointer)
                    }
                    if (removed && set.g()) {
                        mutableMap.g(key)
                    }
                    return removed
                }
            }
        }
        // == calls equals, so an equal but distinct object also removes the key, unlike
        // removeScope, which compares by identity.
        val shouldPurge = found == value
        if (shouldPurge) {
            mutableMap.g(key)
        }
        return shouldPurge
    }

    /**
     * Removes scope, compared by identity, from every entry of the table in value. Sets lose that
     * element. A key is removed through h(index) when its set then reports g() true, or when its
     * single value is scope itself. Only occupied slots are visited.
     */
    open fun removeScope(scope: Any?) {
        val mutableMap = value as p.r_2
        val metadata = mutableMap.a
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var outerIdx = 0
            while (true) {
                var group = metadata[outerIdx]
                // Skip groups whose slots are all empty or deleted
                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                    // Each group checks eight slots except the one at lastGroup, which checks
                    // seven. Below lastGroup the inverted difference is non-negative and the shift
                    // gives 0, while at lastGroup it is -1 and the shift gives 1. For example,
                    // with four metadata words lastGroup is 2, so groups 0 and 1 check 8 slots and
                    // group 2 checks 7.
                    val count = 8 - ((outerIdx - lastGroup).inv() ushr 31)
                    var pointer = 0
                    while (pointer < count) {
                        // A metadata byte below 128 marks an occupied slot. The group is shifted
                        // right by eight after each slot, so the low byte always belongs to the
                        // current one.
                        if ((group and 0xFFL) < 128L) {
                            val index = (outerIdx shl 3) + pointer
                            val cachedValue = mutableMap.c[index]
                            val drop: Boolean
                            if (cachedValue is p.s_2) {
                                val set = cachedValue
                                val elements = set.b
                                val setMetadata = set.a
                                val setLastGroup = setMetadata.size - 2
                                if (setLastGroup >= 0) {
                                    var setGroupIdx = 0
                                    while (true) {
                                        var setGroup = setMetadata[setGroupIdx]
                                        if (((setGroup.inv() shl 7) and setGroup and -9187201950435737472L) != -9187201950435737472L) {
                                            val setCount = 8 - ((setGroupIdx - setLastGroup).inv() ushr 31)
                                            var setPointer = 0
                                            while (setPointer < setCount) {
                                                if ((setGroup and 0xFFL) < 128L) {
                                                    val elementIndex = (setGroupIdx shl 3) + setPointer
                                                    if (elements[elementIndex] === scope) {
                                                        // setGroup is a copy taken before this loop, so the
                                                        // removal does not change which of the group's
                                                        // remaining bytes are visited.
                                                        set.h(elementIndex)
                                                    }
                                                }
                                                setGroup = setGroup shr 8
                                                setPointer += 1
                                            }
                                            if (setCount != 8) {
                                                break
                                            }
                                        }
                                        if (setGroupIdx == setLastGroup) {
                                            break
                                        }
                                        setGroupIdx += 1
                                    }
                                }
                                drop = set.g()
                            } else {
                                drop = cachedValue === scope
                            }
                            if (drop) {
                                mutableMap.h(index)
                            }
                        }
                        group = group shr 8
                        pointer += 1
                    }
                    // Only the group at lastGroup has fewer than eight slots, so the scan ends
                    // here. The check below covers the case where that group was skipped as empty.
                    if (count != 8) {
                        return
                    }
                }
                if (outerIdx == lastGroup) {
                    return
                }
                outerIdx += 1
            }
        }
    }
}
