// Stand-in (forwarder): invented name of the ui.graphics Color statics; Java sees a Color
// as its packed long: white/WHITE, black/BLACK, transparent, and withAlpha(alpha, color) = Color.copy(alpha).
// Other parts append their members.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    /** The fill of ButtonContent's inline-built key icon. */
    @JvmField val Black: Long = Color.Black.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()
    /** Text on the Carretera screen's dark background. */
    @JvmField val foreground: Long = Color.White.value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
