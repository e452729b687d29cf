// Stand-in (forwarder): x.z0_2 is the minified PaddingValuesImpl (start, top, end,
// bottom in dp), built with `new` by the inlined PaddingValues(...) calls; it is a real PaddingValues.
package x

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class z0_2(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
