// For app/settings/TvGuideScreen.kt.
@file:JvmName("TvColorsKt")

package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui6.ThemeColorsKt

/** The colours of the TV guide, taken from the current skin's palette. */
class TvColors(
    val content: Color,
    val accent: Color,
    val secondaryText: Color,
    val surface: Color,
    val focusedSurface: Color,
    /** The cell of the programme on now. */
    val liveSurface: Color,
)

@Composable
fun tvColors(): TvColors {
    val palette = ThemeColorsKt.getTheme()
    val accent = Color(palette.accent.toULong())
    return TvColors(
        content = Color(palette.content.toULong()),
        accent = accent,
        secondaryText = Color(palette.secondaryText.toULong()),
        surface = Color(palette.surface.toULong()),
        focusedSurface = Color(palette.surfaceFocused.toULong()),
        liveSurface = accent.copy(alpha = 0.3f),
    )
}

/** The line that marks the present time across the guide. */
val NowLineColor = Color(0xFFE53935)
