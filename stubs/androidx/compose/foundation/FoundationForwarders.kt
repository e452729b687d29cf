// Stand-in (forwarder): minified name of R8-merged foundation modifier statics
// (compose-map.md 5c): b(m, color, shape) = background(color, shape); a(m, brush, shape, mask) = background(brush)
// with the shape (RectangleShape) and alpha (1) left at their defaults when the mask says so; e(mask, label, m,
// onClick, unused) = clickable(onClick) with enabled, label and role at their defaults; g(m) = focusGroup()
// (the one-argument form; focusable() is focusable$default, i(m, null, 3) below). Other parts append their members.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.foundation.focusable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic fun b(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)
    @JvmStatic fun a(m: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        m.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)
    @JvmStatic fun e(mask: Int, label: String?, m: Modifier, onClick: () -> Unit, unused: Boolean): Modifier =
        m.clickable(onClickLabel = if (mask and 2 != 0) null else label, onClick = onClick)
    @JvmStatic fun g(m: Modifier): Modifier = m.focusGroup()
    @JvmStatic fun i(m: Modifier): Modifier = m.focusGroup()
    /** i(m, interactionSource, mask) = focusable(enabled = true, interactionSource) as the TV player screens call it (mask 3: both defaulted). */
    @JvmStatic fun i(m: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, mask: Int): Modifier =
        m.focusable(true, interactionSource)
}
