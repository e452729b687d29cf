// Stand-in (forwarders): minified names of foundation-layout statics (d_2 = SizeKt, a_2 = PaddingKt/OffsetKt/
// AspectRatio/Intrinsic). Java callers cannot name Kotlin's mangled functions (width-3ABfNKs ...); these
// Java-legal members hand each call on to the real function. Masks are the callers' $default bits.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

object d_2 {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val b: Modifier = Modifier.fillMaxHeight()
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    /** defaultMinSize(minWidth, minHeight); bit 0/1 of mask = that value unspecified. */
    @JvmStatic fun b(m: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        m.defaultMinSize(if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else minWidth.dp,
            if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else minHeight.dp)
    @JvmStatic fun d(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun e(m: Modifier, fraction: Float): Modifier = m.fillMaxHeight(fraction)
    @JvmStatic fun f(m: Modifier, height: Float): Modifier = m.height(height.dp)
    /** heightIn(min, max). */
    @JvmStatic fun h(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
        m.heightIn(if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
            if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp)
    @JvmStatic fun l(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun m(m: Modifier, width: Float, height: Float): Modifier = m.size(width.dp, height.dp)
    @JvmStatic fun p(m: Modifier, width: Float): Modifier = m.width(width.dp)
    @JvmStatic fun q(m: Modifier, width: Float, height: Float): Modifier = m.requiredSize(width.dp, height.dp)
    /** widthIn(min, max). */
    @JvmStatic fun r(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
        m.widthIn(if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
            if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp)
}

object a_2 {
    /** PaddingValues(horizontal, vertical); bit 0/1 of mask = that value defaulted to 0. */
    @JvmStatic fun a(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
    /** PaddingValues(bottom = ...): R8 kept only the values the mask leaves (mask 7 = start, top, end defaulted). */
    @JvmStatic fun c(start: Float, top: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(start = if (mask and 1 != 0) 0.dp else start.dp, top = if (mask and 2 != 0) 0.dp else top.dp, bottom = bottom.dp)
    @JvmStatic fun d(m: Modifier, ratio: Float): Modifier = m.aspectRatio(ratio)
    @JvmStatic fun i(m: Modifier, offset: (Density) -> IntOffset): Modifier = m.offset { offset(this) }
    @JvmStatic fun j(m: Modifier, x: Float, y: Float): Modifier = m.offset(x.dp, y.dp)
    @JvmStatic fun k(m: Modifier, x: Float, y: Float, mask: Int): Modifier =
        m.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)
    @JvmStatic fun l(m: Modifier, values: PaddingValues): Modifier = m.padding(values)
    @JvmStatic fun m(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    @JvmStatic fun n(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun o(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        m.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
    @JvmStatic fun p(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun q(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        m.padding(if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp)
    @JvmStatic fun r(m: Modifier, size: IntrinsicSize): Modifier = m.width(size)
}
