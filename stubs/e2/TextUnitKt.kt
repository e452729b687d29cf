// Stand-in (forwarder): invented name of ui.unit.TextUnitKt; TextUnit(value, type) with the
// raw TextUnitType (0x1_0000_0000 = Sp, 0x2_0000_0000 = Em), as Java callers pass it.
package e2

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextUnitKt {
    @JvmStatic @JvmName("TextUnit") fun TextUnit(value: Float, type: Long): TextUnit = if (type == 0x200000000L) value.em else value.sp
}
