// Stand-in (forwarder): the invented app.material.Typography is material3's Typography
// read through fields (bodyLarge ...); TypographyLocals.LOCAL_TYPOGRAPHY gives it for the current material3 theme.
package app.material

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.text.TextStyle

class Typography(t: androidx.compose.material3.Typography) {
    @JvmField val titleLarge: TextStyle = t.titleLarge
    @JvmField val titleMedium: TextStyle = t.titleMedium
    @JvmField val bodyLarge: TextStyle = t.bodyLarge
    @JvmField val bodyMedium: TextStyle = t.bodyMedium
    @JvmField val bodySmall: TextStyle = t.bodySmall
    @JvmField val labelMedium: TextStyle = t.labelMedium
}

object TypographyLocals {
    @JvmField val LOCAL_TYPOGRAPHY = compositionLocalWithComputedDefaultOf { Typography(x0.u8_2.a.currentValue) }
}
