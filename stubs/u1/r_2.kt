// Stand-in (forwarder): minified name of androidx.compose.ui.graphics.Color. Java sees a Color as its packed
// long; `new r_2(color)` is the boxed Color (field a = the packed value) that the inlined gradient code puts in
// lists. Statics: b = Black, c = White, f = Transparent, g = Unspecified; b(alpha, color) = copy(alpha),
// c = equals, i = toString.
package u1

import androidx.compose.ui.graphics.Color

class r_2(@JvmField val a: Long) {
    /** The real boxed Color. */
    fun color(): Color = Color(a.toULong())

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.White.value.toLong()
        @JvmField val f: Long = Color.Transparent.value.toLong()
        @JvmField val g: Long = Color.Unspecified.value.toLong()
        @JvmField val h: Int = 0
        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
        @JvmStatic fun c(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()
    }
}

/** The same statics under the invented name u1.Color. */
object Color {
    @JvmField val h: Int = 0
    @JvmStatic fun c(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()
}
