// Stand-in (forwarder): u1.n0_2 is the minified name of SolidColor as the app's inline
// icon code builds it (`new u1.n0_2(color)` with the packed colour). Only the icon builder forwarder a2.f_2.a
// receives it, and hands the real SolidColor ([brush]) on to the library.
package u1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class n0_2(@JvmField val value: Long) {
    val brush: Brush get() = SolidColor(Color(value.toULong()))
}
