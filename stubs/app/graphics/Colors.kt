// Stand-in (forwarder), added by the P5b helper: invented name of ui.graphics Color values as packed longs:
// PATH_FILL is Color.Black, the fill of the inline-built icons. Other parts append their members.
package app.graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField val PATH_FILL: Long = Color.Black.value.toLong()
}
