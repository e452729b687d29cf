/*
 * Packs many unrelated helpers into one class: a kind tag plus the general slots primary, count
 * and secondary, whose types and meaning are fixed by whichever constructor filled them. The uses
 * include an interval list with a lookup cache, a map builder with duplicate checking, a key map
 * over an index range, dispatch of load events to listeners, a timestamp search over 188-byte
 * packets, a path tracker, a packed rectangle store and a sparse-array cursor. Each method casts
 * the slots to the types its matching constructor stored, so calling it on an instance built
 * another way can throw ClassCastException.
 */
package app.ui

import android.os.Handler
import android.util.SparseArray

import i7.o1_2
import i7.o2
import i7.v1_2

import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

import n2.u2_2

open class Payload : y5.i_2, z8.s_2<Any?> {
    /**
     * Set by every constructor; toString chooses its output from the values 8, 12 and 16.
     */
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    /**
     * Holds a size, cursor, depth, packet id or status code depending on the constructor.
     */
    @JvmField
    var count: Int = 0

    @JvmField
    var secondary: Any? = null

    /**
     * Sets only kind; marker is ignored, and the slots keep their defaults of null, 0 and null.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
    }

    fun addInterval(size: Int, content: IntervalContent?) {
        if (size < 0) {
            w.b_2.a("size should be >=0")
        }
        // A zero size adds nothing, so every stored interval covers at least one index.
        if (size == 0) {
            return
        }
        // The interval starts at the running total, so intervals tile the index range back to
        // back; sizes 3 then 5 give starts 0 and 3 and leave count at 8.
        val interval = Interval(count, size, content)
        count += size
        (primary as d1.e_2).b(interval)
    }

    /**
     * Pairs the result list with this object, the listener in primary and count as index into an
     * o1_2 callback, and hands it with the owner's handler to u4.f0_2.W; expects the slots set by
     * the kind-5 constructor.
     */
    override fun b(result: Any?) {
        val list = result as List<Any?>
        val owner = (secondary as o2).g
        val handler: Handler = owner.l
        val listener = primary as v1_2
        val index = count
        val callback = o1_2(index, 1, this, list, listener)
        u4.f0_2.W(handler, ac.d_2(owner, listener, callback))
    }

    fun buildOrThrow(): v8.p0_2 {
        // primary holds keys and values alternately, count is the number of pairs, and secondary
        // holds any duplicate-key error recorded by an earlier build.
        val duplicate = secondary as v8.o0_2?
        if (duplicate != null) {
            throw duplicate.a()
        }
        var size = count
        var entries = primary as Array<Any?>
        val map: v8.k1_2
        // No entries share the map v8.k1_2.q; a single pair needs no hash table, only its two
        // non-null checks.
        if (size == 0) {
            map = v8.k1_2.q
        } else if (size == 1) {
            Objects.requireNonNull(entries[0])
            Objects.requireNonNull(entries[1])
            map = v8.k1_2(1, null, entries)
        } else {
            xd.g_2.n(size, entries.size shr 1)
            var table: Any? = v8.k1_2.f(entries, size, v8.r0.j(size), 0)
            // A returned array carries the table, the deduplicated size and the duplicate-key error
            if (table is Array<*>) {
                secondary = table[2] as v8.o0_2?
                val hashTable = table[0]
                size = table[1] as Int
                table = hashTable
                // Trims entries to the deduplicated pair count, e.g. five pairs with one repeated
                // key leave size 4 and an 8-slot array.
                entries = Arrays.copyOf(entries, size * 2)
            }
            map = v8.k1_2(size, table, entries)
        }
        // A duplicate found while building is thrown only after the map is assembled, and stays in
        // secondary so a later call throws at once.
        val error = secondary as v8.o0_2?
        if (error != null) {
            throw error.a()
        }
        return map
    }

    fun forEachListener(event: u4.h_2) {
        // CopyOnWriteArrayList iterates a snapshot, so listeners added or removed during dispatch
        // do not change this pass; each event goes to u4.f0_2.W with the holder's a field.
        for (holder in secondary as CopyOnWriteArrayList<q5.i0_2>) {
            val listener: Any? = holder.b
            u4.f0_2.W(holder.a, ac.d_2(28, event, listener))
        }
    }

    fun downstreamFormatChanged(trackType: Int, trackFormat: r4.q_2?, trackSelectionReason: Int, trackSelectionData: Any?, mediaTimeUs: Long) {
        // Converts the media time with u4.f0_2.h0 and leaves the end time at
        // -9223372036854775807L, which this class uses throughout as no time.
        val mediaLoadData = q5.z_2(1, trackType, trackFormat, trackSelectionReason, trackSelectionData, u4.f0_2.h0(mediaTimeUs), -9223372036854775807L)
        forEachListener(c5.c_2(19, this, mediaLoadData))
    }

    fun getInterval(index: Int): Interval {
        // Indexes outside 0 until count go to w.b_2.e with a message naming the index and the
        // size.
        if (index < 0 || index >= count) {
            w.b_2.e(a2.h0_2.w(index, "Index ", ", size ").append(count).toString())
        }
        // secondary caches the last interval returned; with start 10 and size 5 it covers 10 to
        // 14, so index 12 returns it without a search.
        val last = secondary as Interval?
        if (last != null) {
            val start = last.startIndex
            if (index < last.size + start && start <= index) {
                return last
            }
        }
        val intervals = primary as d1.e_2
        // On a miss, LazyContent.findIntervalIndex finds the interval's position and the result
        // replaces the cache.
        val position = LazyContent.findIntervalIndex(index, intervals)
        val interval = intervals.k[position] as Interval
        secondary = interval
        return interval
    }

    override fun g(input: y5.o_2, targetTimestamp: Long): y5.h_2 {
        val position = input.getPosition()
        // Searches at most 112800 bytes from the current position, fewer when the input ends
        // sooner.
        val bytesToSearch = Math.min(112800L, input.getLength() - position).toInt()
        val buffer = secondary as u4.w_2
        buffer.G(bytesToSearch)
        input.w(buffer.a, 0, bytesToSearch)
        val limit = buffer.c
        var lastPacketEnd = -1L
        var lastPcrStart = -1L
        // -9223372036854775807L marks that no timestamp has been read yet.
        var lastTimestamp = -9223372036854775807L
        while (buffer.a() >= 188) {
            val data = buffer.a
            // Skip to the next sync byte
            var start = buffer.b
            while (start < limit && data[start] != 71.toByte()) {
                start++
            }
            // Each packet spans 188 bytes from its sync byte; a packet cut off by the buffer end
            // stops the scan.
            val end = start + 188
            if (end > limit) {
                break
            }
            // count is the packet id whose clock value is read; a sentinel result means this
            // packet carries none.
            val pcr = za.w_2.I(buffer, start, count)
            if (pcr != -9223372036854775807L) {
                val timestamp = (primary as u4.c0_2).b(pcr)
                // Overshooting on the very first timestamp returns that timestamp with -1; after
                // earlier undershoots the search settles on the previous clock packet's start.
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return y5.h_2(timestamp, -1, position)
                    }
                    return y5.h_2(-9223372036854775807L, 0, position + lastPcrStart)
                }
                lastTimestamp = timestamp
                // Within 100000 of the target counts as a hit: target 1000000 and timestamp 950000
                // return this packet's start.
                if (100000L + lastTimestamp > targetTimestamp) {
                    return y5.h_2(-9223372036854775807L, 0, position + start)
                }
                lastPcrStart = start.toLong()
            }
            buffer.J(end)
            lastPacketEnd = end.toLong()
        }
        // Having only undershot, returns the last timestamp with -2 and the offset just past the
        // last full packet; with no timestamp at all, y5.h_2.d.
        if (lastTimestamp != -9223372036854775807L) {
            return y5.h_2(lastTimestamp, -2, position + lastPacketEnd)
        }
        return y5.h_2.d
    }

    fun getValueAt(key: Int): Any? {
        // count is a cursor kept between calls, so nearby keys move it only a step or two.
        val spans = primary as SparseArray<*>
        // -1 is the fresh-instance cursor and starts the walk at the first span.
        if (count == -1) {
            count = 0
        }
        // Move the cursor back, then forward, to the last span starting at or before the key
        while (true) {
            val current = count
            if (current <= 0 || key >= spans.keyAt(current)) {
                break
            }
            count--
        }
        while (count < spans.size() - 1 && key >= spans.keyAt(count + 1)) {
            count++
        }
        // With keys 0, 10, 20, cursor 2 and key 12, the back loop stops at 1 and the forward loop
        // leaves it there, returning the span starting at 10; keys below the first key give index
        // 0.
        return spans.valueAt(count)
    }

    fun getIndex(key: Any?): Int {
        val map = primary as m.b0_2
        // A negative slot means the key is absent and gives -1; a found slot indexes the parallel
        // array c for its stored value.
        val slot = map.d(key)
        if (slot >= 0) {
            return map.c[slot]
        }
        return -1
    }

    override fun j(t: Throwable) {}

    fun getPath(): String {
        // Walks stack entries 0 through count inclusive, reading each entry's index from the
        // parallel IntArray in secondary.
        val builder = StringBuilder("\$")
        val depth = count + 1
        for (index in 0 until depth) {
            val element = (primary as Array<Any?>)[index]
            if (element is kc.e_2) {
                // Elements whose e() is kc.k_2.k append [index] unless the index is -1; other
                // kc.e_2 elements append a dot and the name from g(index) when the index is not
                // negative.
                if (element.e() == kc.k_2.k) {
                    if ((secondary as IntArray)[index] != -1) {
                        builder.append("[")
                        builder.append((secondary as IntArray)[index])
                        builder.append("]")
                    }
                } else {
                    val elementIndex = (secondary as IntArray)[index]
                    if (elementIndex >= 0) {
                        builder.append(".")
                        builder.append(element.g(elementIndex))
                    }
                }
            } else if (element !== oc.u.a) {
                builder.append("['")
                builder.append(element)
                builder.append("']")
            }
        }
        return builder.toString()
    }

    fun addRect(id: Int, left: Int, top: Int, right: Int, bottom: Int, parentId: Int, bit62: Boolean, bit63: Boolean) {
        val items = primary as LongArray
        // count is the number of longs used, three per rectangle.
        val start = count
        val newCount = start + 3
        count = newCount
        val length = items.size
        // Grows at exactly full and keeps secondary the same length; with 6 longs and count 3, the
        // new count 6 doubles both arrays to 12.
        if (length <= newCount) {
            val newSize = Math.max(length * 2, newCount)
            primary = Arrays.copyOf(items, newSize)
            secondary = Arrays.copyOf(secondary as LongArray, newSize)
        }
        // Each entry takes three longs: left/top, right/bottom, then flags, distance to parent, parent id and id
        val entries = primary as LongArray
        entries[start] = (left.toLong() shl 32) or (top.toLong() and 0xffffffffL)
        entries[start + 1] = (right.toLong() shl 32) or (bottom.toLong() and 0xffffffffL)
        // Bits 63 and 62 carry the two flags, bit 61 is always set, and bits 52 to 60 start at
        // zero since Math.min(0, 511) is 0.
        val flags = ((if (bit63) 1L else 0L) shl 63) or ((if (bit62) 1L else 0L) shl 62) or (1L shl 61) or (Math.min(0, 511).toLong() shl 52)
        val parent = parentId and 0x3ffffff
        // Parent and id are cut to 26 bits, placed at bits 26 to 51 and 0 to 25.
        entries[start + 2] = flags or (parent.toLong() shl 26) or (id and 0x3ffffff).toLong()
        // Searches earlier entries backwards for the nearest one whose id equals the parent and
        // stores on that entry the forward offset to this one, capped at 511.
        if (parentId >= 0) {
            var other = start - 3
            while (other >= 0) {
                val flagIndex = other + 2
                val packed = entries[flagIndex]
                if ((packed.toInt() and 0x3ffffff) == parent) {
                    // The mask clears bits 52 to 60 only; a parent at 0 and this entry at 6 store
                    // 6 there.
                    entries[flagIndex] = (packed and 0xe00fffffffffffffUL.toLong()) or (Math.min(start - other, 511).toLong() shl 52)
                    return
                }
                other -= 3
            }
        }
    }

    fun loadCompleted(loadEventInfo: q5.u?, dataType: Int, trackType: Int, trackFormat: r4.q_2?, trackSelectionReason: Int, trackSelectionData: Any?, mediaStartTimeUs: Long, mediaEndTimeUs: Long) {
        // Times go through u4.f0_2.h0 before being wrapped; the final g0_2 argument, 1 here and 0
        // in loadCanceled, is the only difference between the two.
        val mediaLoadData = q5.z_2(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, u4.f0_2.h0(mediaStartTimeUs), u4.f0_2.h0(mediaEndTimeUs))
        forEachListener(q5.g0_2(this, loadEventInfo, mediaLoadData, 1))
    }

    fun loadCanceled(loadEventInfo: q5.u?, dataType: Int, trackType: Int, trackFormat: r4.q_2?, trackSelectionReason: Int, trackSelectionData: Any?, mediaStartTimeUs: Long, mediaEndTimeUs: Long) {
        val mediaLoadData = q5.z_2(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, u4.f0_2.h0(mediaStartTimeUs), u4.f0_2.h0(mediaEndTimeUs))
        forEachListener(q5.g0_2(this, loadEventInfo, mediaLoadData, 0))
    }

    override fun o() {
        // Resets the search buffer used by g to the shared array u4.f0_2.b.
        val buffer = secondary as u4.w_2
        val empty = u4.f0_2.b
        buffer.H(empty.size, empty)
    }

    fun loadError(loadEventInfo: q5.u?, dataType: Int, trackType: Int, trackFormat: r4.q_2?, trackSelectionReason: Int, trackSelectionData: Any?, mediaStartTimeUs: Long, mediaEndTimeUs: Long, error: IOException?, wasCanceled: Boolean) {
        val mediaLoadData = q5.z_2(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, u4.f0_2.h0(mediaStartTimeUs), u4.f0_2.h0(mediaEndTimeUs))
        forEachListener(q5.h0_2(this, loadEventInfo, mediaLoadData, error, wasCanceled))
    }

    fun loadError(loadEventInfo: q5.u?, dataType: Int, error: IOException?, wasCanceled: Boolean) {
        // Fills the track fields with -1, null, 0 and null, and both times with the no-time
        // sentinel.
        loadError(loadEventInfo, dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, error, wasCanceled)
    }

    fun loadStarted(loadEventInfo: q5.u?, dataType: Int, trackType: Int, trackFormat: r4.q_2?, trackSelectionReason: Int, trackSelectionData: Any?, mediaStartTimeUs: Long, mediaEndTimeUs: Long, retryCount: Int) {
        val mediaLoadData = q5.z_2(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, u4.f0_2.h0(mediaStartTimeUs), u4.f0_2.h0(mediaEndTimeUs))
        forEachListener(q5.f0_2(this, loadEventInfo, mediaLoadData, retryCount))
    }

    fun put(key: Any?, value: Any?): Payload {
        // count pairs occupy 2 * count slots; with count 2 and 4 slots, required is 6 and the
        // array grows to v8.h0_2.e(4, 6).
        val required = (count + 1) * 2
        val entries = primary as Array<Any?>
        if (required > entries.size) {
            primary = Arrays.copyOf(entries, v8.h0_2.e(entries.size, required))
        }
        // Null checks come after growing, so a rejected entry may still enlarge the array but
        // never changes count.
        if (key == null) {
            throw NullPointerException("null key in entry: null=" + value)
        }
        if (value == null) {
            throw NullPointerException("null value in entry: " + key + "=null")
        }
        val updated = primary as Array<Any?>
        val size = count
        val index = size * 2
        // Keys and values alternate; repeated keys are stored here and left for buildOrThrow.
        updated[index] = key
        updated[index + 1] = value
        count = size + 1
        // Returns this so calls can be chained.
        return this
    }

    fun resize() {
        // Doubles the stack: primary and the index array both become count * 2 long.
        val newSize = count * 2
        primary = Arrays.copyOf(primary as Array<Any?>, newSize)
        val indices = IntArray(newSize)
        // New index slots start at -1, which getPath treats as no index to print.
        for (index in 0 until newSize) {
            indices[index] = -1
        }
        za.k_2.Q(0, 0, 14, secondary as IntArray, indices)
        secondary = indices
    }

    override fun toString(): String {
        when (kind) {
            8 -> return getPath()
            // Kind 12 prints the action in primary and the file name in secondary.
            12 -> return a2.h0_2.v(StringBuilder("FileNotifyInformation{action=").append(primary as p9.b_2?)
                    .append(", fileName='"), secondary as String?, "'}")
            16 -> {
                val builder = StringBuilder()
                // Only HTTP_1_0 prints 1.0; any other or null protocol prints HTTP/1.1, followed
                // by count and the text in secondary, e.g. HTTP/1.1 200 OK.
                if ((primary as qc.y_2?) === qc.y_2.HTTP_1_0) {
                    builder.append("HTTP/1.0")
                } else {
                    builder.append("HTTP/1.1")
                }
                return builder.append(' ').append(count).append(' ').append(secondary as String?).toString()
            }
            else -> return super.toString()
        }
    }

    fun split(sequence: CharSequence): List<String> {
        val strategy = secondary as qc.m_2
        // Drains the u8.g_2 iterator into a new list and returns a read-only view, so callers
        // cannot change the result.
        val iterator = u8.g_2(strategy, this, sequence)
        val list = ArrayList<String>()
        while (iterator.hasNext()) {
            list.add(iterator.next() as String)
        }
        return Collections.unmodifiableList(list)
    }

    fun upstreamDiscarded(mediaStartTimeUs: Long, trackType: Int, mediaEndTimeUs: Long) {
        // Reports the discarded range with the fixed values 1 and 3 and no format, dispatched
        // against the period id in primary.
        val mediaLoadData = q5.z_2(1, trackType, null, 3, null, u4.f0_2.h0(mediaStartTimeUs), u4.f0_2.h0(mediaEndTimeUs))
        val mediaPeriodId = primary as q5.d0_2
        forEachListener(i7.j1_2(this, mediaPeriodId, mediaLoadData, 5))
    }

    fun findRect(id: Int, block: nb.g_2) {
        // Scans rectangles in steps of three longs and reports only the first whose low 26 bits
        // match; nothing happens when none does.
        val target = id and 0x3ffffff
        val entries = primary as LongArray
        val size = count
        var index = 0
        while (index < entries.size - 2 && index < size) {
            if ((entries[index + 2].toInt() and 0x3ffffff) == target) {
                val first = entries[index]
                index++
                val second = entries[index]
                // Shifting yields the high halves and toInt the low ones, undoing addRect's
                // packing; left 5 and top -2 stored as one long come back as 5 and -2.
                block.f((first shr 32).toInt(), first.toInt(), (second shr 32).toInt(), second.toInt())
                return
            }
            index += 3
        }
    }

    /**
     * Stores all four slots as given; toString kinds 12 and 16 read this form.
     */
    constructor(count: Int, kind: Int, primary: Any?, secondary: String?) {
        this.kind = kind
        this.primary = primary
        this.count = count
        this.secondary = secondary
    }

    constructor(seed: ByteArray?, info: ByteArray?) {
        kind = 6
        // A null or empty seed is rejected; seed and info are copied so later changes by the
        // caller do not reach this object, and a null info becomes an empty array.
        if (seed == null || seed.size == 0) {
            throw IllegalArgumentException("Missing Seed for KDF")
        }
        primary = Arrays.copyOf(seed, seed.size)
        if (info == null) {
            secondary = ByteArray(0)
        } else {
            secondary = Arrays.copyOf(info, info.size)
        }
        count = 32
    }

    constructor(nearestRange: tb.d_2, content: LazyContent) {
        kind = 1
        // Builds a key map for indexes first through last, with last clamped to the final index of
        // content's intervals.
        val intervals = content.getIntervals()
        val first = nearestRange.k
        if (first < 0) {
            w.b_2.c("negative nearestRange.first")
        }
        val last = Math.min(nearestRange.l, intervals.count - 1)
        // An empty range leaves an empty map and an empty key array.
        if (last < first) {
            val empty = m.k0_2.a
            this.primary = empty
            secondary = arrayOfNulls<Any>(0)
            count = 0
        } else {
            val size = last - first + 1
            secondary = arrayOfNulls<Any>(size)
            // count holds first, so the key for index i sits at secondary[i - count]; first 5 and
            // last 7 give a 3-slot array with index 6 in slot 1.
            count = first
            val map = m.b0_2(size)
            val vector = intervals.primary as d1.e_2
            if (first < 0 || first >= intervals.count) {
                w.b_2.e(a2.h0_2.w(first, "Index ", ", size ").append(intervals.count).toString())
            }
            if (last < 0 || last >= intervals.count) {
                w.b_2.e(a2.h0_2.w(last, "Index ", ", size ").append(intervals.count).toString())
            }
            if (last < first) {
                w.b_2.a("toIndex (" + last + ") should be not smaller than fromIndex (" + first + ")")
            }
            // Starts at the interval holding first and walks forward; intervals at 0 with size 4
            // and at 4 with size 10, with range 2 to 6, visit indexes 2 to 3, then 4 to 6, and
            // stop at start 14.
            var position = LazyContent.findIntervalIndex(first, vector)
            var start = (vector.k[position] as Interval).startIndex
            while (start <= last) {
                val interval = vector.k[position] as Interval
                val keyFactory = interval.value.getKey()
                val intervalStart = interval.startIndex
                var index = Math.max(first, intervalStart)
                val end = Math.min(last, interval.size + intervalStart - 1)
                if (index <= end) {
                    while (true) {
                        var key: Any? = null
                        if (keyFactory != null) {
                            key = keyFactory.a(index - intervalStart)
                        }
                        // The interval's key factory takes the index local to the interval; a
                        // missing factory or a null key falls back to DefaultKey(index).
                        if (key == null) {
                            key = DefaultKey(index)
                        }
                        map.h(index, key)
                        (secondary as Array<Any?>)[index - count] = key
                        if (index == end) {
                            break
                        }
                        index++
                    }
                }
                start += interval.size
                position++
            }
            this.primary = map
        }
    }

    constructor(removeCallback: n2.i_2) {
        kind = 11
        primary = SparseArray<Any?>()
        this.secondary = removeCallback
        // -1 marks a cursor that getValueAt has not yet placed.
        count = -1
    }

    constructor(pcrPid: Int, timestampAdjuster: u4.c0_2) {
        kind = 4
        // count holds the packet id g reads clock values from; secondary is the search buffer.
        this.count = pcrPid
        this.primary = timestampAdjuster
        secondary = u4.w_2()
    }

    constructor() {
        kind = 0
        // Starts with 16 interval slots and count 0.
        primary = d1.e_2(arrayOfNulls<Interval>(16))
    }

    constructor(source: x4.g_2) {
        kind = 3
        val holder = oc.k_2(0)
        holder.b = u4.k_2(10)
        secondary = holder
        this.primary = source
        count = 1
    }

    constructor(strategy: qc.m_2) {
        kind = 13
        this.secondary = strategy
        primary = u8.c_2.k
        count = Int.MAX_VALUE
    }

    constructor(listeners: CopyOnWriteArrayList<q5.i0_2>, windowIndex: Int, mediaPeriodId: q5.d0_2?) {
        // Slots read by forEachListener and the load event methods: listeners in secondary, window
        // index in count, period id in primary.
        kind = 10
        this.secondary = listeners
        this.count = windowIndex
        this.primary = mediaPeriodId
    }

    constructor(target: u2_2) {
        kind = 9
        this.primary = target
    }

    constructor(expectedSize: Int) {
        kind = 15
        // Room for expectedSize key and value pairs before put must grow the array.
        primary = arrayOfNulls<Any>(expectedSize * 2)
        count = 0
    }

    constructor(owner: o2, listener: v1_2, index: Int) {
        // Slots read by b: owner in secondary, listener in primary and index in count.
        kind = 5
        this.secondary = owner
        this.primary = listener
        this.count = index
    }
}
