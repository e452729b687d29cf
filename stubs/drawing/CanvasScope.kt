// Stand-in (forwarder): drawing.CanvasScope is an invented name for Compose's DrawScope as the
// app's Java sees it. It wraps the real DrawScope (Java can't call its mangled members): size() is the
// packed Size, drawRectDefault(scope, brush, topLeft, size, alpha, style, mask) is DrawScope.drawRect(brush)
// with the defaults the mask names (126 = all but the brush).
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

class CanvasScope(@JvmField val scope: DrawScope) {
    fun size(): Long = scope.size.packedValue

    companion object {
        @JvmStatic fun drawRectDefault(s: CanvasScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
            val d = s.scope
            d.drawRect(
                brush,
                if (mask and 2 != 0) Offset.Zero else Offset(topLeft),
                if (mask and 4 != 0) d.size else Size(size),
                if (mask and 8 != 0) 1.0f else alpha,
                if (mask and 16 != 0 || style == null) Fill else style,
            )
        }
    }
}
