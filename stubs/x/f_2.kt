// Stand-in (forwarder): x.f_2 is the minified name of foundation-layout's Arrangement.SpacedAligned, which the
// library keeps internal (Arrangement.spacedBy(space, alignment) builds it): `space` dp between the children, the
// group placed in the room left over by `alignment` (room, layout direction) -> offset; rtlMirror reverses the
// order in right-to-left layouts. Written after the library's arrangement, for the TV drawer column.
package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class f_2(
    private val space: Float,
    private val rtlMirror: Boolean,
    private val alignment: ((Int, LayoutDirection) -> Int)?,
) : Arrangement.HorizontalOrVertical {
    override val spacing: Dp get() = space.dp

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        if (sizes.isEmpty()) return
        val spacePx = space.dp.roundToPx()
        var occupied = 0
        var lastSpace = 0
        val order = if (rtlMirror && layoutDirection == LayoutDirection.Rtl) sizes.indices.reversed() else sizes.indices
        for (i in order) {
            outPositions[i] = minOf(occupied, totalSize - sizes[i])
            lastSpace = minOf(spacePx, totalSize - outPositions[i] - sizes[i])
            occupied = outPositions[i] + sizes[i] + lastSpace
        }
        occupied -= lastSpace
        val align = alignment
        if (align != null && occupied < totalSize) {
            val groupPosition = align(totalSize - occupied, layoutDirection)
            for (i in outPositions.indices) outPositions[i] += groupPosition
        }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        arrange(totalSize, sizes, LayoutDirection.Ltr, outPositions)
}
