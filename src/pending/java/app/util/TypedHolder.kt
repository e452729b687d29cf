/*
 * A multipurpose holder whose kind decides how value and count are read. Kind 12 makes value a
 * fixed array of object slots used as a stack pool. Kind 5 makes a growable char buffer. The
 * byte-marker constructor's default kind makes a map of weakly referenced cache entries. Kind 10
 * makes a list cursor, kind 6 a delegate for the o1_2 j and d calls, and kind 7 a scratch buffer
 * for reading variable-length integers. Each method casts value to the type its kind implies, so
 * calling it on another kind throws ClassCastException. The companion invoke parses a colour XML
 * resource into a kind 8 holder that carries either a gradient Shader or a selector's default
 * colour.
 */
package app.util

import app.fetch.m_2
import android.content.ComponentName
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.Xml
import android.view.KeyEvent
import b7.e_2
import i7.z0_2
import j8.f_2
import java.io.IOException
import java.lang.ref.WeakReference
import n2.k1_2
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.pager.o1_2
import app.pager.p_2
import app.pager.u
import app.pager.z_2
import tv.ixdelio.app.playback.PlaybackService
import u4.w_2
import y5.k_2

// The role of an instance is chosen by kind; value and count are interpreted accordingly.
class TypedHolder : o1_2 {

    @JvmField
    val kind: Int
    @JvmField
    var value: Any?
    @JvmField
    var count = 0

    constructor(maxPoolSize: Int, kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> {
                // The pool needs at least one slot; count starts at zero and tracks how many slots
                // are filled from index 0 upward.
                if (maxPoolSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
                value = arrayOfNulls<Any?>(maxPoolSize)
            }
            else -> {
                // For every other kind this constructor leaves value null and keeps the integer
                // argument in count.
                value = null
                count = maxPoolSize
            }
        }
    }

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        count = 0
        this.value = value
    }

    constructor(kind: Int, ignored: Byte) {
        this.kind = kind
        value =
            when (kind) {
                // Kind 5 starts with an empty char array that ensureCapacity grows. Kind 7 holds
                // the w_2 scratch object read by readVarInt. Every other kind gets the
                // LinkedHashMap used by putCache and trimCache, with count as a call counter
                // starting at zero.
                5 -> CharArray(0)
                7 -> w_2(8)
                else -> LinkedHashMap<Any, Any>()
            }
    }

    constructor(cacheMode: Int, http: u) {
        kind = 6
        count = cacheMode
        // j and d cast value back to d7.b_2 and forward their arguments to it unchanged.
        value = d7.b_2(z_2(cacheMode, http))
    }

    /**
     * Kind 13 holds no value, and count is fixed at 1.
     */
    constructor(bytes: ByteArray) {
        kind = 13
        value = null
        count = 1
    }

    constructor(isNextSequence: ArrayList<*>) {
        kind = 10
        value = isNextSequence
    }

    constructor(isUserAgent: Boolean, isAutoCustomInput: Boolean, isExternalMode: Boolean) {
        kind = 4
        value = null
        // count becomes 1 when any of the three flags is set, and 0 otherwise.
        count = if (isUserAgent || isAutoCustomInput || isExternalMode) 1 else 0
    }

    constructor(len: Int, tintList: Array<e_2>) {
        kind = 0
        count = len
        value = tintList
    }

    constructor(encodedValue: Any?, encodedLength: Int, kind: Int) {
        this.kind = kind
        value = encodedValue
        count = encodedLength
    }

    /**
     * Delegates with kind 8: the shader becomes value and the integer becomes count.
     */
    constructor(shader: Shader?, list: ColorStateList?, count: Int) : this(shader, count, 8)

    override fun j(j: Long, timelineProvider: p_2, timelineProvider2: p_2, timelineProvider3: p_2): p_2 {
        val smb = value as d7.b_2
        return smb.j(j, timelineProvider, timelineProvider2, timelineProvider3)
    }

    override fun l(): Int {
        return 0
    }

    @Suppress("UNCHECKED_CAST")
    fun acquire(): Any? {
        // The pool works last-in first-out: with count 3 it returns slot 2 and leaves count at 2.
        // The slot is nulled so the pool stops referencing the object, and an empty pool returns
        // null.
        val array = value as Array<Any?>
        return if (0 < count) {
            val value = array[--count]
            array[count] = null
            value
        } else {
            null
        }
    }

    fun hasNext(): Boolean {
        val arrayList = value as ArrayList<*>
        // count serves as the cursor position, so this is true while count is below the list size;
        // it does not advance the cursor.
        return count < arrayList.size
    }

    @Suppress("UNCHECKED_CAST")
    fun release(instance: Any) {
        val array = value as Array<Any?>
        // Only the filled slots are scanned, by identity, so releasing the same object twice
        // throws. When the pool is full, a new instance is dropped without error.
        for (i in 0 until count) {
            if (array[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (count < array.size) {
            array[count] = instance
            count++
        }
    }

    override fun d(j5: Long, timelinePlaylist: p_2, timelinePlaylist2: p_2, timelinePlaylist3: p_2): p_2 {
        val smb = value as d7.b_2
        return smb.d(j5, timelinePlaylist, timelinePlaylist2, timelinePlaylist3)
    }

    override fun m(): Int {
        return count
    }

    override fun toString(): String {
        if (kind != 5) return super.toString()
        // Only the first count characters are live; the rest of the array is spare capacity.
        return String(value as CharArray, 0, count)
    }

    fun append(text: String) {
        val length = text.length
        if (length == 0) return
        // Room is ensured before copying, because toCharArray writes straight into the backing
        // array at offset count.
        ensureCapacity(count, length)
        val array = value as CharArray
        val offset: Int = count
        text.toCharArray(array, offset, 0, length)
        count += length
    }

    fun ensureCapacity(offset: Int, count: Int) {
        // Growth happens unless the array is strictly larger than the need, and it grows to the
        // larger of twice the offset and the need. For size 8, offset 6 and count 5, the need is
        // 11 and twice the offset is 12, so the array becomes 12; an array of exactly 11 would
        // also be replaced.
        val minimumCapacity: Int = count + offset
        val array = value as CharArray
        if (array.size > minimumCapacity) return
        val doubledSize = 2 * offset
        val newSize = if (minimumCapacity < doubledSize) doubledSize else minimumCapacity
        value = array.copyOf(newSize)
    }

    @Suppress("UNCHECKED_CAST")
    fun putCache(key: j8.a_2, kind: m_2, now: Map<*, *>, expires: Long) {
        val cache = value as LinkedHashMap<j8.a_2, ArrayList<f_2>>
        // Each key owns a list of entries, created empty on first use.
        val list: ArrayList<f_2> = cache.getOrPut(key) { ArrayList() }

        // The entry holds m_2 only through a WeakReference, so the cache does not keep it alive;
        // trimCache later drops entries whose referent is gone.
        val entry: f_2 = f_2(WeakReference(kind), now, expires)
        if (list.isEmpty().not()) {
            // entries are kept ordered from largest to smallest
            var inserted = false
            val iterator: Iterator<IndexedValue<f_2>> = list.withIndex().iterator()
            while (iterator.hasNext()) {
                val valueAndIndex: IndexedValue<f_2> = iterator.next()
                val index: Int = valueAndIndex.index
                val value: f_2 = valueAndIndex.value

                // The walk stops at the first entry whose c is not above expires. For c values 30,
                // 20, 10 and expires 25, it stops at index 1 and the list becomes 30, 25, 20, 10.
                // Only the entry at the stopping point is checked for the same referent, and if it
                // matches it is replaced instead of inserting.
                if (expires >= value.c) {
                    if (value.a.get() === kind) {
                        list[index] = entry
                    } else {
                        list.add(index, entry)
                    }
                    inserted = true
                    break
                }
            }
            // When expires is smaller than every stored c, the entry goes at the end, which keeps
            // the descending order.
            if (!inserted) {
                list.add(entry)
            }
        } else {
            list.add(entry)
        }
        trimCache()
    }

    // Every tenth call drops entries whose referents have been collected.
    @Suppress("UNCHECKED_CAST")
    fun trimCache() {
        // count is compared before it is incremented: calls that see 0 through 9 only count, and
        // the call that sees 10 trims and resets to 0. So the first trim comes on the eleventh
        // call, and the cycle then repeats every eleven calls.
        if (count++ >= 10) {
            val cache = value as LinkedHashMap<j8.a_2, ArrayList<f_2>>
            count = 0
            val iterator = cache.iterator()
            while (iterator.hasNext()) {
                val mEntry = iterator.next()
                val list = mEntry.value
                // A list with zero or one entry is removed as a whole when it is empty or its
                // single referent has been collected.
                if (list.size <= 1) {
                    val dataRef = list.firstOrNull()
                    val d = dataRef?.a?.get()
                    if (d == null) {
                        iterator.remove()
                    }
                } else {
                    // Longer lists are filtered entry by entry, and the key is removed once
                    // nothing survives.
                    val listIterator = list.listIterator()
                    while (listIterator.hasNext()) {
                        val dataRef2 = listIterator.next()
                        if (dataRef2.a.get() == null) {
                            listIterator.remove()
                        }
                    }
                    if (list.isEmpty()) {
                        iterator.remove()
                    }
                }
            }
        }
    }

    fun createMediaKeyIntent(source: z0_2, eventCode: Int): Intent {
        val intentAction = Intent("android.intent.action.MEDIA_BUTTON")
        intentAction.data = source.a.b
        // value must hold the PlaybackService, and the component names its class, making this an
        // explicit intent aimed at that service.
        val service = value as PlaybackService
        intentAction.component = ComponentName(service, service.javaClass)
        // KeyEvent action 0 is ACTION_DOWN, so the intent carries a key press for eventCode.
        intentAction.putExtra("android.intent.extra.KEY_EVENT", KeyEvent(0, eventCode))
        return intentAction
    }

    companion object {
        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        operator fun invoke(resources: Resources, id: Int, theme: Resources.Theme?): TypedHolder {
            val parser: XmlPullParser = resources.getXml(id)
            val attrs = Xml.asAttributeSet(parser)
            var type: Int
            // Skips ahead to the first start tag; if the document ends first, the check below
            // throws.
            while ((parser.next().also { type = it } != XmlPullParser.START_TAG) && type != XmlPullParser.END_DOCUMENT) {
            }
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            // A gradient gives a kind 8 holder with the Shader in value and count 0. A selector
            // gives value null and count set to the ColorStateList's default colour. Any other
            // root tag throws.
            return when (val tag = parser.name) {
                "gradient" -> {
                    val result = invoke(resources, parser, attrs, theme)
                    TypedHolder(result, null, 0)
                }
                "selector" -> {
                    val result: ColorStateList = s3.c_2.a(resources, parser, attrs, theme)
                    TypedHolder(null, result, result.defaultColor)
                }
                else -> {
                    throw XmlPullParserException(
                        "${parser.positionDescription}: unsupported complex color tag $tag"
                    )
                }
            }
        }

        private operator fun invoke(
            resources: Resources,
            parser: XmlPullParser,
            attrs: AttributeSet,
            theme: Resources.Theme?
        ): Shader {
            val tag = parser.name
            if (tag != "gradient") {
                throw XmlPullParserException(
                    "${parser.positionDescription}: invalid gradient color tag $tag"
                )
            }
            // Each attribute is read from the styled array only when the raw android-namespace
            // attribute is present; otherwise the local stays 0 or false.
            val typedArray = s3.b_2.e(resources, theme, attrs, p3.a_2.e)
            var startX = 0.0f
            var startY = 0.0f
            var endX = 0.0f
            var endY = 0.0f
            var tileMode = 0
            var gradientRadius = 0.0f
            var centerX = 0.0f
            var centerY = 0.0f
            var startColor = 0
            var endColor = 0
            var type = 0
            var hasCenterColor = false
            var centerColor = 0
            val mStartX = "startX"
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", mStartX) != null) {
                startX = typedArray.getFloat(8, 0f)
            }
            val mStartY = "startY"
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", mStartY) != null) {
                startY = typedArray.getFloat(9, 0f)
            }
            val mEndX = "endX"
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", mEndX) != null) {
                endX = typedArray.getFloat(10, 0f)
            }
            val mEndY = "endY"
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", mEndY) != null) {
                endY = typedArray.getFloat(11, 0f)
            }
            val mCenterX = "centerX"
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", mCenterX) != null) {
                centerX = typedArray.getFloat(3, 0f)
            }
            val mCenterY = "centerY"
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", mCenterY) != null) {
                centerY = typedArray.getFloat(4, 0f)
            }
            val mType = "type"
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", mType) != null) {
                type = typedArray.getInt(2, 0)
            }
            val mStartColor = "startColor"
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", mStartColor) != null) {
                startColor = typedArray.getColor(0, 0)
            }
            val mCenterColor = "centerColor"
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", mCenterColor) != null) {
                hasCenterColor = true
            }
            // The centre colour is read only when declared, and hasCenterColor later chooses the
            // three-colour form when no item children exist.
            if (hasCenterColor != false) {
                centerColor = typedArray.getColor(7, 0)
            }
            val mEndColor = "endColor"
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", mEndColor) != null) {
                endColor = typedArray.getColor(1, 0)
            }
            val mTileMode = "tileMode"
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", mTileMode) != null) {
                tileMode = typedArray.getInt(6, 0)
            }
            val mGradientRadius = "gradientRadius"
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", mGradientRadius) != null) {
                gradientRadius = typedArray.getFloat(5, 0f)
            }
            // The styled array is recycled before the children are parsed, because all gradient
            // attributes have been read by this point.
            typedArray.recycle()

            val colorBag: ArrayList<Int> = ArrayList(20)
            val offsetBag: ArrayList<Float> = ArrayList(20)
            // Children of the gradient sit one level deeper. The loop ends at the first end tag
            // shallower than that, which is the gradient's own closing tag, or at the end of the
            // document. Only item tags at that depth are collected.
            val innerDepth = parser.depth + 1

            while (true) {
                val nextType = parser.next()
                if (nextType != XmlPullParser.END_DOCUMENT) {
                    val depth = parser.depth
                    if (depth < innerDepth && nextType == XmlPullParser.END_TAG) {
                        break
                    }
                    if (nextType == XmlPullParser.START_TAG &&
                        depth <= innerDepth &&
                        parser.name == "item"
                    ) {
                        val ha = s3.b_2.e(resources, theme, attrs, p3.a_2.f)
                        val parameter = ha.hasValue(0)
                        val position = ha.hasValue(1)
                        // Every item needs both a color at index 0 and an offset at index 1; an
                        // item missing either one aborts parsing.
                        if (parameter && position) {
                            val color = ha.getColor(0, 0)
                            val offset = ha.getFloat(1, 0.0f)
                            ha.recycle()
                            colorBag.add(color)
                            offsetBag.add(offset)
                        } else {
                            throw XmlPullParserException(
                                parser.positionDescription +
                                        ": <item> tag requires a 'color' attribute and a 'offset' attribute!"
                            )
                        }
                    } else {
                        continue
                    }
                } else {
                    break
                }
            }

            val gradientColor: k1_2
            // Any item children replace the start, centre and end colours entirely.
            if (colorBag.isEmpty()) {
                if (hasCenterColor) {
                    gradientColor = k1_2(startColor, centerColor, endColor)
                } else {
                    gradientColor = k1_2(startColor, endColor)
                }
            } else {
                gradientColor = k1_2(colorBag, offsetBag)
            }
            // Tile mode 1 is REPEAT and 2 is MIRROR; any other value, including an absent
            // attribute, falls back to CLAMP.
            val tileMode1 = when {
                tileMode == 1 -> Shader.TileMode.REPEAT
                tileMode == 2 -> Shader.TileMode.MIRROR
                else -> Shader.TileMode.CLAMP
            }
            val shader: Shader = when {
                // Type 1 is radial and needs a positive radius, and type 2 is a sweep that takes
                // no tile mode. Every other value, including 0 when the attribute is absent,
                // produces a linear gradient.
                type == 1 -> {
                    if (gradientRadius <= 0f) {
                        throw XmlPullParserException("<gradient> tag requires 'gradientRadius' "
                                + "attribute with radial type")
                    }
                    RadialGradient(centerX, centerY, gradientRadius,
                        gradientColor.a, gradientColor.b, tileMode1)
                }
                type != 2 -> LinearGradient(startX, startY, endX, endY,
                    gradientColor.a, gradientColor.b, tileMode1)
                else -> SweepGradient(centerX, centerY, gradientColor.a, gradientColor.b)
            }
            return shader
        }
    }

    // Reads an EBML-style variable length integer; the leading one bit of the first byte gives the length.
    @Throws(IOException::class)
    fun readVarInt(position: k_2): Long {
        // The first byte goes into scratch.a[0]. A zero byte has no length marker bit, so
        // Long.MIN_VALUE is returned as a signal and count is left unchanged.
        val scratch = value as w_2
        position.e(scratch.a, 0, 1, false)
        val firstByte: Int = scratch.a[0].toInt() and 255
        if (firstByte == 0) {
            return Long.MIN_VALUE
        }
        var mask: Int = 128
        var varIntLength: Int = 0

        // The extra byte count equals the number of zero bits before the first set bit. For 0x41
        // (0100 0001), mask 128 misses and 64 hits, giving one extra byte. The marker is then
        // cleared, leaving 0x01.
        while ((firstByte and mask) == 0) {
            mask = mask shr 1
            varIntLength++
        }
        var eightByte: Int = firstByte and mask.inv()

        // The remaining bytes are read into scratch.a from index 1 and folded in big-endian order.
        // With 0x41 followed by 0x02, the result is 0x0102 = 258.
        position.e(scratch.a, 1, varIntLength, false)
        for (i: Int in 0..varIntLength - 1) {
            eightByte = eightByte shl 8
            eightByte = eightByte or (scratch.a[i + 1].toInt() and 255)
        }
        // count accumulates the total number of bytes consumed, including the first byte, across
        // all calls.
        count += varIntLength + 1
        return eightByte.toLong()
    }

}
