// Stand-in (forwarder): minified name of R8-merged ui.layout statics: a = layoutId of a Measurable, c = Modifier.layoutId,
// d = Modifier.onGloballyPositioned.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(measurable: Measurable): Any? = measurable.layoutId
    @JvmStatic fun c(m: Modifier, id: Any): Modifier = m.layoutId(id)
    @JvmStatic fun d(m: Modifier, onPositioned: (LayoutCoordinates) -> Unit): Modifier = m.onGloballyPositioned(onPositioned)
}
