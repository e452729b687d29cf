// Stand-in (forwarder): minified name of R8-merged draw modifiers: a = drawBehind.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object a_2 {
    @JvmStatic fun a(m: Modifier, onDraw: (DrawScope) -> Unit): Modifier = m.drawBehind(onDraw)
}
