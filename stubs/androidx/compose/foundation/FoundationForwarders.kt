// Stand-in (forwarder): minified name of R8-merged foundation statics (background, clickable, focusable,
// focusGroup). Java-legal members hand each call on to the real (mangled) function.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** background(brush, shape, alpha); bit 1 of mask = shape defaulted. */
    @JvmStatic fun a(m: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        m.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)
    /** background(color, shape). */
    @JvmStatic fun b(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)
    /** clickable(onClick); bit 0 of mask = enabled defaulted to true. */
    @JvmStatic fun e(mask: Int, label: String?, m: Modifier, onClick: () -> Unit, enabled: Boolean): Modifier =
        m.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = label, onClick = onClick)
    @JvmStatic fun g(m: Modifier): Modifier = m.focusGroup()
    /** focusable(enabled, interactionSource); bit 0 of mask = enabled defaulted to true. */
    @JvmStatic fun i(m: Modifier, source: androidx.compose.foundation.interaction.MutableInteractionSource?, mask: Int): Modifier =
        m.focusable(true, source)
}
