// Stand-in (forwarders): the minified names t7.* that the app's Java uses for tv-material (androidx.tv.material3,
// see ../androidx/tv/material3/TvMaterial.kt). Types are thin subclasses of the stand-in's classes so values pass
// unchanged; the minified getters/fields follow R8's naming (ColorScheme getters in alphabetical order of the used
// roles, Typography fields in declaration order).
package t7

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceBorder
import androidx.tv.material3.ClickableSurfaceColors
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.ClickableSurfaceScale
import androidx.tv.material3.ClickableSurfaceShape
import androidx.tv.material3.ColorScheme
import androidx.tv.material3.DrawerState
import androidx.tv.material3.DrawerValue
import androidx.tv.material3.ListItemColors
import androidx.tv.material3.NavigationDrawerItemColors
import androidx.tv.material3.Typography

private fun Long.c() = Color(this.toULong())
private fun Color.l() = value.toLong()

/** tv ColorScheme with the minified getters the app calls. */
class m_2 : ColorScheme() {
    fun a() = border.l(); fun b() = inverseOnSurface.l(); fun c() = inverseSurface.l(); fun d() = onPrimary.l()
    fun e() = onPrimaryContainer.l(); fun f() = onSecondary.l(); fun g() = onSecondaryContainer.l(); fun h() = onSurface.l()
    fun i() = onSurfaceVariant.l(); fun j() = primary.l(); fun k() = primaryContainer.l(); fun l() = secondaryContainer.l()
    fun m() = surface.l(); fun n() = surfaceVariant.l()
}

/** tv Typography with its styles as the minified fields a..o (declaration order). */
open class d2_2 : Typography() {
    @JvmField val a: TextStyle = displayLarge; @JvmField val b: TextStyle = displayMedium; @JvmField val c: TextStyle = displaySmall
    @JvmField val d: TextStyle = headlineLarge; @JvmField val e: TextStyle = headlineMedium; @JvmField val f: TextStyle = headlineSmall
    @JvmField val g: TextStyle = titleLarge; @JvmField val h: TextStyle = titleMedium; @JvmField val i: TextStyle = titleSmall
    @JvmField val j: TextStyle = bodyLarge; @JvmField val k: TextStyle = bodyMedium; @JvmField val l: TextStyle = bodySmall
    @JvmField val m: TextStyle = labelLarge; @JvmField val n: TextStyle = labelMedium; @JvmField val o: TextStyle = labelSmall
}

/** LocalTypography. */
object e2_2 { @JvmField val a: ProvidableCompositionLocal<d2_2> = staticCompositionLocalOf { app.ui.compose.TvTypography() } }

/** LocalColorScheme and contentColorFor. */
object o_2 {
    @JvmField val a: ProvidableCompositionLocal<m_2> = staticCompositionLocalOf { m_2() }
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun a(color: Long, composer: androidx.compose.runtime.Composer): Long {
        val s = composer.consume(a)
        return when (color) {
            s.j() -> s.d(); s.k() -> s.e(); s.l() -> s.g(); s.m() -> s.h(); s.n() -> s.i(); s.c() -> s.b()
            else -> composer.consume(androidx.tv.material3.LocalContentColor).l()
        }
    }
}

/** LocalContentColor. */
object p_2 { @JvmField val a: ProvidableCompositionLocal<Color> = androidx.tv.material3.LocalContentColor }

class b_2(border: BorderStroke, inset: Float, shape: Shape) : Border(border, inset, shape) {
    companion object { @JvmField val d = b_2(BorderStroke(0.dp, Color.Transparent), 0f, androidx.compose.ui.graphics.RectangleShape) }
}
class g_2(a: Border, b: Border, c: Border, d: Border, e: Border) : ClickableSurfaceBorder(a, b, c, d, e)
class l_2(a: Shape, b: Shape, c: Shape, d: Shape, e: Shape) : ClickableSurfaceShape(a, b, c, d, e)
class k_2(a: Float, b: Float, c: Float, d: Float, e: Float) : ClickableSurfaceScale(a, b, c, d, e)
class h_2(a: Long, b: Long, c: Long, d: Long, e: Long, f: Long, g: Long, h: Long) :
    ClickableSurfaceColors(a.c(), b.c(), c.c(), d.c(), e.c(), f.c(), g.c(), h.c())
class b0_2(a: Long, b: Long, c: Long, d: Long, e: Long, f: Long, g: Long, h: Long, i: Long, j: Long, k: Long, l: Long, m: Long, n: Long) :
    ListItemColors(a.c(), b.c(), c.c(), d.c(), e.c(), f.c(), g.c(), h.c(), i.c(), j.c(), k.c(), l.c(), m.c(), n.c())
class n0_2(a: Long, b: Long, c: Long, d: Long, e: Long, f: Long, g: Long, h: Long, i: Long, j: Long, k: Long, l: Long, m: Long, n: Long, o: Long, p: Long) :
    NavigationDrawerItemColors(a.c(), b.c(), c.c(), d.c(), e.c(), f.c(), g.c(), h.c(), i.c(), j.c(), k.c(), l.c(), m.c(), n.c(), o.c(), p.c())

/** The small fixed shape of tv-material (ShapeDefaults.Small). */
object c1_2 { @JvmField val b: RoundedCornerShape = RoundedCornerShape(8.dp) }

/** NavigationDrawerItemDefaults (tonal elevation of an item). */
object o0_2 { @JvmField val a: Float = 0f }

/** DrawerState with its Saver (field b). */
class r_2(initial: DrawerValue) : DrawerState(initial) {
    companion object {
        @JvmField val b: androidx.compose.runtime.saveable.Saver<r_2, DrawerValue> =
            androidx.compose.runtime.saveable.Saver(save = { it.currentValue }, restore = { r_2(it) })
    }
}

/** DrawerValue constants. */
object s_2 { @JvmField val Open = DrawerValue.Open; @JvmField val Closed = DrawerValue.Closed }

/** Merged initial-value lambda: kind 6 = a closed DrawerState. */
class n_2(private val arg: Int, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        6 -> r_2(DrawerValue.Closed)
        else -> throw IllegalArgumentException("kind $kind")
    }
}

/** A selectable chip: a clickable tv Surface that shows the selected container colours while selected. */
object f_2 {
    @JvmStatic
    @Composable
    fun a(selected: Boolean, onClick: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
        val s = androidx.tv.material3.MaterialTheme.colorScheme
        androidx.tv.material3.Surface(
            onClick = onClick, modifier = modifier,
            shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(50)),
            colors = ClickableSurfaceDefaults.colors(
                containerColor = if (selected) s.secondaryContainer else s.surfaceVariant.copy(alpha = 0.4f),
                contentColor = if (selected) s.onSecondaryContainer else s.onSurfaceVariant,
            ),
        ) {
            androidx.compose.foundation.layout.Box(Modifier.androidxPadding()) { content() }
        }
    }
    /** The same with the content Java holds as a ComposableLambda (rememberComposableLambda's result). */
    @JvmStatic
    @Composable
    fun a(selected: Boolean, onClick: () -> Unit, modifier: Modifier, content: androidx.compose.runtime.internal.ComposableLambda) {
        a(selected, onClick, modifier, erasedCast<@Composable () -> Unit>(content))
    }

    /** An erased cast: a ComposableLambda is a Function2 first, which Kotlin's checked cast to a function type refuses. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> erasedCast(value: Any): T = value as T
    private fun Modifier.androidxPadding() = this.padding(horizontal = 16.dp, vertical = 8.dp)
}
