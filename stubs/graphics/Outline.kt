// Stand-in (forwarder): invented name of Compose's RectangleShapeKt (rectangleShape = RectangleShape).
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Outline {
    @JvmField val rectangleShape: Shape = RectangleShape
}
