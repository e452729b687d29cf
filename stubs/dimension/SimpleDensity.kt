// Stand-in (forwarder): dimension.SimpleDensity is an invented name for the Density that
// androidx.compose.ui.unit.Density(density, fontScale) makes (a plain holder of the two values).
package dimension

import androidx.compose.ui.unit.Density

class SimpleDensity(override val density: Float, override val fontScale: Float) : Density
