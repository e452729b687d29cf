// Stand-in (forwarder): paint.Colors is an invented name for the boxed Compose Color as the
// inlined gradient code builds it (`new Colors(packed)`, field a = the packed value), with the static
// withAlpha(alpha, color) = Color.copy(alpha = alpha) on packed colours.
package paint

import androidx.compose.ui.graphics.Color

class Colors(@JvmField val a: Long) {
    /** The real boxed Color. */
    fun color(): Color = Color(a.toULong())

    companion object {
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
