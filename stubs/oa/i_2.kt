// Stand-in (forwarder): oa.i_2 is a minified host of the Brush companion's gradient
// builders (mangled in the library): y(colors) = Brush.verticalGradient(colors), w(colors, center, radius, mask) =
// Brush.radialGradient(colors, center, radius) with mask bit 2 = center left to its default. The colours come as
// boxed u1.r_2 (the list the inlined code builds).
package oa

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

object i_2 {
    private fun colors(list: List<*>) = list.map { (it as u1.r_2).color() }

    @JvmStatic fun y(colors: List<*>): Brush = Brush.verticalGradient(colors(colors))

    @JvmStatic fun w(colors: List<*>, center: Long, radius: Float, mask: Int): Brush =
        Brush.radialGradient(colors(colors), if (mask and 2 != 0) Offset.Unspecified else Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())), radius)
}
