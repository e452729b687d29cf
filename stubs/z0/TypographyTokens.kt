// Stand-in (forwarder): z0.TypographyTokens is material3's internal TypographyTokens,
// which Java cannot reach. Each style is read from material3's default Typography(), whose defaults are those
// tokens.
package z0

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

object TypographyTokens {
    private val defaults = Typography()
    @JvmField val HeadlineMedium: TextStyle = defaults.headlineMedium
    @JvmField val HeadlineSmall: TextStyle = defaults.headlineSmall
    @JvmField val TitleLarge: TextStyle = defaults.titleLarge
    @JvmField val TitleMedium: TextStyle = defaults.titleMedium
    @JvmField val TitleSmall: TextStyle = defaults.titleSmall
    @JvmField val BodyLarge: TextStyle = defaults.bodyLarge
    @JvmField val BodyMedium: TextStyle = defaults.bodyMedium
    @JvmField val LabelLarge: TextStyle = defaults.labelLarge
    @JvmField val LabelMedium: TextStyle = defaults.labelMedium
    @JvmField val LabelSmall: TextStyle = defaults.labelSmall
}
