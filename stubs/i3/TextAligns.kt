// Stand-in (forwarder): i3.k_2 is the minified boxed TextAlign (a value class Java cannot
// build); of(value) gives the TextAlign with that raw value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package i3

import androidx.compose.ui.text.style.TextAlign

object TextAligns {
    @JvmStatic @JvmName("of") fun of(value: Int): TextAlign? = TextAlign.values().firstOrNull { it.toString() == NAMES.getOrNull(value) } ?: TextAlign.Unspecified

    private val NAMES = listOf("Unspecified", "Left", "Right", "Center", "Justify", "Start", "End")
}
