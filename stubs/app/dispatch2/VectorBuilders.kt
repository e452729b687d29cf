// Stand-in (forwarders): invented names of the icon builders (ImageVector.Builder, PathBuilder) under their real
// member names; app-side builders that wrap the real ones (only the built ImageVector reaches the library).
package app.dispatch2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

class ImageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long,
                         blend: Int, autoMirror: Boolean, mask: Int) : a2.f_2(name, width, height, viewportWidth, viewportHeight, tint, blend, autoMirror, mask) {
    fun build(): ImageVector = b()

    companion object {
        @JvmStatic fun addPath(b: a2.f_2, nodes: List<PathNode>, fillType: Int, fill: Brush?) = a2.f_2.a(b, nodes, fillType, fill)
        @JvmStatic fun addPathData(b: a2.f_2, nodes: List<PathNode>, fillType: Int, fill: Brush?) = a2.f_2.a(b, nodes, fillType, fill)
        /** The same with the invented SolidColor stand-in as the fill. */
        @JvmStatic fun addPath(b: a2.f_2, nodes: List<PathNode>, fillType: Int, fill: app.graphics.SolidColor) = a2.f_2.a(b, nodes, fillType, fill.brush)
    }
}

class PathBuilder(unused: Int) : a2.h_2(unused) {
    @JvmField val nodes: List<PathNode> = a
    fun close(): PathBuilder { j(); return this }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathBuilder { k(x1, y1, x2, y2, x3, y3); return this }
    fun curveToRelative(a1: Float, b1: Float, a2: Float, b2: Float, a3: Float, b3: Float): PathBuilder { l(a1, b1, a2, b2, a3, b3); return this }
    fun horizontalLineTo(x: Float): PathBuilder { o(x); return this }
    fun horizontalLineToRelative(dx: Float): PathBuilder { p(dx); return this }
    fun lineTo(x: Float, y: Float): PathBuilder { q(x, y); return this }
    fun lineToRelative(dx: Float, dy: Float): PathBuilder { r(dx, dy); return this }
    fun moveTo(x: Float, y: Float): PathBuilder { s(x, y); return this }
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder { u(x1, y1, x2, y2); return this }
    fun reflectiveCurveToRelative(a1: Float, b1: Float, a2: Float, b2: Float): PathBuilder { v(a1, b1, a2, b2); return this }
    fun verticalLineTo(y: Float): PathBuilder { y(y); return this }
    fun verticalLineToRelative(dy: Float): PathBuilder { z(dy); return this }
}
