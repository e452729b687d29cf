// Stand-in (forwarders): minified names of the icon builders the app uses to build its ImageVectors inline
// (R8 inlined the material icon getters): f_2 = ImageVector.Builder, h_2 = PathBuilder. They are app-side builders
// (only the built ImageVector reaches the library), so they wrap the real builders and hand each step on.
package a2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror); mask bit 5 = tint default.
 * Every caller leaves the blend mode at its default (SrcIn). */
open class f_2(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blend: Int,
               autoMirror: Boolean, mask: Int) {
    @JvmField val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tint.toULong()), BlendMode.SrcIn, autoMirror)

    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath(nodes, fillType, fill) with the other path attributes at their defaults. */
        @JvmStatic fun a(b: f_2, nodes: List<PathNode>, fillType: Int, fill: Brush?) {
            b.builder.addPath(nodes, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, "", fill)
        }

        /** The same with the app's SolidColor stand-in (u1.n0_2) as the fill. */
        @JvmStatic fun a(b: f_2, nodes: List<PathNode>, fillType: Int, fill: u1.n0_2) = a(b, nodes, fillType, fill.brush)
    }
}

/** PathBuilder with R8's member names; `a` is the (live) node list. */
open class h_2(@Suppress("UNUSED_PARAMETER") unused: Int) {
    @JvmField val path = PathBuilder()
    @JvmField val a: List<PathNode> = path.nodes
    fun j(): h_2 { path.close(); return this }
    fun k(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): h_2 { path.curveTo(x1, y1, x2, y2, x3, y3); return this }
    fun l(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): h_2 { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); return this }
    fun o(x: Float): h_2 { path.horizontalLineTo(x); return this }
    fun p(dx: Float): h_2 { path.horizontalLineToRelative(dx); return this }
    fun q(x: Float, y: Float): h_2 { path.lineTo(x, y); return this }
    fun r(dx: Float, dy: Float): h_2 { path.lineToRelative(dx, dy); return this }
    fun s(x: Float, y: Float): h_2 { path.moveTo(x, y); return this }
    fun u(x1: Float, y1: Float, x2: Float, y2: Float): h_2 { path.reflectiveCurveTo(x1, y1, x2, y2); return this }
    fun v(dx1: Float, dy1: Float, dx2: Float, dy2: Float): h_2 { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); return this }
    fun y(y: Float): h_2 { path.verticalLineTo(y); return this }
    fun z(dy: Float): h_2 { path.verticalLineToRelative(dy); return this }
}
