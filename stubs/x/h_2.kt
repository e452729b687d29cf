// Stand-in (forwarder): minified name of androidx.compose.foundation.layout.Arrangement: a = Start, b = SpaceBetween,
// c = Top, d = Center; g(dp) = spacedBy(dp) (a mangled name Java cannot call).
package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object h_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
