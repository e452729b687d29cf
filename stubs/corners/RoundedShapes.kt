// Stand-in (forwarder): invented name of foundation's RoundedCornerShape(size: Dp) (its JVM name is
// mangled, so Java callers come here with the size as a plain number of dp).
package corners

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    @JvmStatic fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
