// Stand-in (forwarder): x0.LocalContentHolder is the app's name for material3's
// Typography constructor with defaults. `typography(...)` takes the ten styles R8 kept, in slot order
// (headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, labelLarge,
// labelMedium, labelSmall); the default mask 2063 leaves displayLarge, displayMedium, displaySmall,
// headlineLarge and bodySmall at material3's defaults.
package x0

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

object LocalContentHolder {
    @JvmStatic
    fun typography(
        headlineMedium: TextStyle, headlineSmall: TextStyle, titleLarge: TextStyle, titleMedium: TextStyle,
        titleSmall: TextStyle, bodyLarge: TextStyle, bodyMedium: TextStyle, labelLarge: TextStyle,
        labelMedium: TextStyle, labelSmall: TextStyle, @Suppress("UNUSED_PARAMETER") defaultMask: Int,
    ): Typography = Typography(
        headlineMedium = headlineMedium, headlineSmall = headlineSmall, titleLarge = titleLarge,
        titleMedium = titleMedium, titleSmall = titleSmall, bodyLarge = bodyLarge, bodyMedium = bodyMedium,
        labelLarge = labelLarge, labelMedium = labelMedium, labelSmall = labelSmall,
    )
}
