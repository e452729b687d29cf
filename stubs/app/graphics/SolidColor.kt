// Stand-in (forwarder): app.graphics.SolidColor is the invented name of ui.graphics' SolidColor as the
// inline icon code builds it (`new SolidColor(packedColor)`); the icon builders take it and hand the real
// SolidColor ([brush]) on to the library.
package app.graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class SolidColor(@JvmField val value: Long) {
    val brush: Brush get() = androidx.compose.ui.graphics.SolidColor(Color(value.toULong()))
}
