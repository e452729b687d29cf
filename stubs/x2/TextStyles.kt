// Stand-in (forwarder): x2.TextStyles.copy is TextStyle.copy(...) with its default
// mask as R8 left the call (style, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, two
// dropped arguments, mask): a clear mask bit 0x4 sets fontWeight, a clear bit 0x80 sets letterSpacing; the
// other arguments are the defaults in every call. Kotlin's copy has a name Java cannot call.
package x2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextStyles {
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
        letterSpacing: Long, lineHeight: Long, a: Any?, b: Any?, mask: Int,
    ): TextStyle {
        var s = style
        if (mask and 0x4 == 0) s = s.copy(fontWeight = fontWeight)
        if (mask and 0x80 == 0) s = s.copy(letterSpacing = unpack(letterSpacing))
        // A clear bit 0x20 sets fontFamily, which such a call passes in the fifth place (the account code field).
        if (mask and 0x20 == 0) s = s.copy(fontFamily = fontStyle as androidx.compose.ui.text.font.FontFamily?)
        return s
    }

    /** A TextUnit from its packed long (unit type in bits 32-39: 1 sp, 2 em; the float in the low 32 bits). */
    private fun unpack(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
