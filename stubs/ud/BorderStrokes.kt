// Stand-in (forwarder): BorderStroke(width.dp, color) for the Java forwarder ud.b_2.a (the
// library function's name is mangled).
package ud

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object BorderStrokes {
    @JvmStatic fun of(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
