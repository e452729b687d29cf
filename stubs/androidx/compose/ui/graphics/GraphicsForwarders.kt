// Stand-in (forwarder): minified name of R8-merged graphicsLayer statics: a = graphicsLayer(block), b = graphicsLayer
// with scaleX/scaleY/alpha (bits 0..2 of the mask clear = that value given; the rest at their defaults).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(m: Modifier, block: (GraphicsLayerScope) -> Unit): Modifier = m.graphicsLayer(block)
    @JvmStatic fun b(m: Modifier, scaleX: Float, scaleY: Float, alpha: Float, @Suppress("UNUSED_PARAMETER") unusedF: Float,
                     @Suppress("UNUSED_PARAMETER") unusedShape: Shape?, mask: Int): Modifier =
        m.graphicsLayer(scaleX = if (mask and 1 != 0) 1f else scaleX, scaleY = if (mask and 2 != 0) 1f else scaleY,
            alpha = if (mask and 4 != 0) 1f else alpha)
}
