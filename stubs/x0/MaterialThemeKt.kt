// Stand-in (forwarder): x0.MaterialThemeKt.MaterialTheme hands on to material3's
// MaterialTheme with the real ColorScheme held by x0.ColorScheme. ColorSchemeKt.LocalColorScheme is
// material3's LocalColorScheme; LocalContentHolder.typography(...) builds a material3 Typography from the ten
// styles R8 kept (the others are Typography's defaults: displayLarge, displayMedium, displaySmall,
// headlineLarge, bodySmall), as the default mask 2063 of the app's call says.
@file:JvmName("MaterialThemeKt")

package x0

import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

@Composable
fun MaterialTheme(colorScheme: ColorScheme, shapes: Shapes, typography: Typography, content: Any) {
    @Suppress("UNCHECKED_CAST")
    androidx.compose.material3.MaterialTheme(colorScheme.real, shapes, typography, content as @Composable () -> Unit)
}
