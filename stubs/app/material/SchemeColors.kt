// Stand-in (forwarder): material3 ColorScheme's colours as the packed longs the app's
// Java reads (the real getters have mangled JVM names); R8's field letters: a = primary, q = onSurface.
package app.material

import androidx.compose.material3.ColorScheme

object SchemeColors {
    @JvmStatic fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()
    @JvmStatic fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()
    /** outlineVariant: the divider colour of material3's DividerDefaults. */
    @JvmStatic fun outlineVariant(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()
}
