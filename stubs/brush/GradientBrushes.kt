// Stand-in (forwarder): brush.GradientBrushes is an invented name for ui-graphics'
// Brush.radialGradient as the inlined code calls it: radial(boxed colours, packed center Offset, radius,
// default mask). Bit 8 of the mask leaves the tile mode at its default (Clamp).
package brush

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode

object GradientBrushes {
    @JvmStatic fun radial(colors: List<paint.Colors>, center: Long, radius: Float, mask: Int): Brush =
        Brush.radialGradient(colors.map { it.color() }, Offset(center), radius, TileMode.Clamp)
}
