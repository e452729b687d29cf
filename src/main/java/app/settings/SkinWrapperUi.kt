@file:JvmName("SkinWrapperUi")

package app.settings

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.graphics.Color
import app.ui6.Skin
import app.ui6.ThemeColorsKt

private fun Long.color() = Color(this.toULong())

/**
 * ChannelComposables.SkinWrapper's body (held as written in ChannelComposablesPendingMembers.java.txt): a colour scheme
 * from the current theme (accent, text, surfaces, border, muted; the material dark tokens for the rest, as the
 * held body passes them) under MaterialTheme, and in it HeaderLambda: the theme's background, the skin's section
 * unless it is the default skin, then [content].
 */
@Composable
fun SkinWrapperUi(skin: Skin?, content: ComposableLambda) {
    val theme = ThemeColorsKt.getTheme()
    val primary = theme.accent.color()
    val scheme = darkColorScheme(
        primary = primary, onPrimary = Color.White, secondary = theme.text.color(),
        background = theme.surface.color(), onBackground = theme.highlight.color(),
        surface = theme.dimmed.color(), onSurface = theme.highlight.color(),
        surfaceVariant = theme.border.color(), onSurfaceVariant = theme.muted.color(),
        surfaceTint = primary, outline = theme.accent.color(), error = ThemeColorsKt.fallbackColor.color(),
    )
    @Suppress("UNCHECKED_CAST")
    val body = rememberComposableLambda(-306067864, true, HeaderLambda(skin, content)) as Function2<Composer, Int, Unit>
    MaterialTheme(colorScheme = scheme, content = erased(body))
}
