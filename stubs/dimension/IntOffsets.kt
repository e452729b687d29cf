// Stand-in (forwarder): a boxed androidx.compose.ui.unit.IntOffset from its packed long
// (x in the upper 32 bits, y in the lower), as the `offset { }` lambdas of the app's Java return it. Java cannot
// call IntOffset's constructor or box-impl.
package dimension

import androidx.compose.ui.unit.IntOffset

object IntOffsets {
    @JvmStatic fun box(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
}
