// Stand-in (forwarder): invented name of ui-graphics' outline drawing: draw(scope, shape, color) fills the shape's
// outline at the scope's size (Shape.createOutline + DrawScope.drawOutline, whose mangled names Java cannot call).
package app.draw

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope

object Color2 {
    @JvmStatic fun draw(scope: DrawScope, shape: Shape, color: Long) {
        scope.drawOutline(shape.createOutline(scope.size, scope.layoutDirection, scope), Color(color.toULong()))
    }
}

/** withAlpha(alpha, color) = Color.copy(alpha) on the packed colour. */
object Colors {
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
