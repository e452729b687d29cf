@file:JvmName("PlayerColors")

package app.ui7

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Colour and size helpers for the Java player screens, which see a Color as its packed long and a
// Dp as its float, and cannot call the mangled getters themselves.

/** The scheme's primary colour as a packed long. */
fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

/** A vertical gradient from [top] to [bottom] (packed colours), as behind the player's bars. */
fun verticalShade(top: Long, bottom: Long): Brush =
    Brush.verticalGradient(listOf(Color(top.toULong()), Color(bottom.toULong())))

/** The largest height the scope allows, in dp. */
fun maxHeight(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxHeight.value

/** The largest width the scope allows, in dp. */
fun maxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxWidth.value

/** Centred text alignment, boxed for the Java text calls. */
@JvmName("centered")
fun centered(): androidx.compose.ui.text.style.TextAlign? = androidx.compose.ui.text.style.TextAlign.Center

/** A solid fill brush of a packed colour, as the inline-built icons use. */
fun solid(color: Long): androidx.compose.ui.graphics.Brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
