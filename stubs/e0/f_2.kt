// Stand-in (forwarder): minified name of foundation.shape.RoundedCornerShapeKt: a = CircleShape, b(dp) =
// RoundedCornerShape(dp) (a mangled name Java cannot call).
package e0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object f_2 {
    @JvmField val a: RoundedCornerShape = CircleShape
    @JvmStatic fun a(): RoundedCornerShape = CircleShape
    @JvmStatic fun b(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
