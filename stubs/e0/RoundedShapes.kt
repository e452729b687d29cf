// Stand-in (forwarder): e0.RoundedShapes is an invented name of
// foundation.shape.RoundedCornerShapeKt (as e0.f_2): ofSize(dp) = RoundedCornerShape(dp.dp), whose Kotlin name
// Java cannot call.
package e0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    @JvmStatic fun ofSize(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
