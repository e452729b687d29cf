// Stand-in (forwarder): minified name of androidx.compose.ui.graphics.ColorKt (+ RectangleShape, Paint()):
// a = RectangleShape, c(int)/d(long) = Color(argb), g() = Paint(). ColorKt is the same under an invented name.
package u1

import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.lerp

object h0_2 {
    @JvmField val a: Shape = RectangleShape
    @JvmStatic fun c(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
    @JvmStatic fun d(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
    @JvmStatic fun g(): Paint = Paint()
}

object ColorKt {
    @JvmField val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmStatic fun d(argb: Long): Long = h0_2.d(argb)
    @JvmStatic fun Color(argb: Long): Long = h0_2.d(argb)
    @JvmStatic fun compositeOver(top: Long, background: Long): Long =
        androidx.compose.ui.graphics.Color(top.toULong()).compositeOver(androidx.compose.ui.graphics.Color(background.toULong())).value.toLong()
    @JvmStatic fun lerp(start: Long, stop: Long, fraction: Float): Long =
        lerp(androidx.compose.ui.graphics.Color(start.toULong()), androidx.compose.ui.graphics.Color(stop.toULong()), fraction).value.toLong()
}
