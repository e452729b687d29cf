// Stand-in (forwarder): minified name of ui-graphics' LinearGradient, as the inlined Brush.linearGradient /
// verticalGradient code builds it: `new a0_2(colors, stops, start, end)` with boxed colors (u1.r_2) and packed
// Offsets. It hands on to the real Brush.linearGradient (tile mode Clamp).
package u1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.geometry.Size

class a0_2(colors: List<r_2>, stops: List<Float>?, start: Long, end: Long) : ShaderBrush() {
    private val real: ShaderBrush = (if (stops == null) Brush.linearGradient(colors.map { it.color() }, Offset(start), Offset(end))
        else Brush.linearGradient(*stops.zip(colors.map { it.color() }).toTypedArray(), start = Offset(start), end = Offset(end))) as ShaderBrush

    override fun createShader(size: Size): Shader = real.createShader(size)
    override fun equals(other: Any?) = other is a0_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
