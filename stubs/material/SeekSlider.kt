// Stand-in (forwarder): invented names of the material3 Slider used by the VOD seek
// bar (PlayerControls.seekBar). SeekSlider.show is Slider(value, onValueChange, modifier, enabled,
// onValueChangeFinished, colors, interactionSource, steps, thumb, track, valueRange) with the arguments R8
// dropped put back (steps 0; track and valueRange defaulted). SeekSliderColors holds the ten slider colours as
// packed longs (the app builds it) and hands on the real SliderColors; SeekSliderDefaults gives the theme's
// default slider colours from a ColorScheme; PaletteLocals.local is the material3 LocalColorScheme.
@file:JvmName("SeekSliderKt")

package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class SeekSliderColors(
    @JvmField val thumb: Long,
    @JvmField val activeTrack: Long,
    @JvmField val activeTick: Long,
    @JvmField val inactiveTrack: Long,
    @JvmField val inactiveTick: Long,
    @JvmField val disabledThumb: Long,
    @JvmField val disabledActiveTrack: Long,
    @JvmField val disabledActiveTick: Long,
    @JvmField val disabledInactiveTrack: Long,
    @JvmField val disabledInactiveTick: Long,
) {
    private fun c(v: Long) = Color(v.toULong())

    /** The real material3 colours. */
    fun toSliderColors(): SliderColors = SliderColors(
        c(thumb), c(activeTrack), c(activeTick), c(inactiveTrack), c(inactiveTick),
        c(disabledThumb), c(disabledActiveTrack), c(disabledActiveTick), c(disabledInactiveTrack), c(disabledInactiveTick),
    )
}

object SeekSliderDefaults {
    private fun v(c: Color) = c.value.toLong()

    /** material3's slider colours for [scheme] (primary handle and track, disabled parts in onSurface). */
    @JvmStatic
    fun defaultColors(scheme: ColorScheme): SeekSliderColors = SeekSliderColors(
        v(scheme.primary), v(scheme.primary), v(scheme.onPrimary), v(scheme.secondaryContainer), v(scheme.onSecondaryContainer),
        v(scheme.onSurface.copy(alpha = 0.38f)), v(scheme.onSurface.copy(alpha = 0.38f)), v(scheme.inverseSurface.copy(alpha = 0.38f)),
        v(scheme.onSurface.copy(alpha = 0.12f)), v(scheme.onSurface.copy(alpha = 0.38f)),
    )
}

object PaletteLocals {
    @JvmField val local = x0.u0.a
}

@Suppress("UNCHECKED_CAST")
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun seekSlider(
    value: Float,
    onValueChange: Any,
    modifier: Modifier,
    enabled: Boolean,
    onValueChangeFinished: Any?,
    colors: SeekSliderColors,
    interactionSource: MutableInteractionSource,
    thumb: Any,
    track: Any?,
    valueRange: ClosedFloatingPointRange<Float>?,
) {
    val change = onValueChange as (Float) -> Unit
    val finished = onValueChangeFinished as (() -> Unit)?
    // A ComposableLambda reports arity 2 to Kotlin's function-type cast, so it is invoked through its own interface.
    val thumbContent: @Composable (SliderState) -> Unit =
        if (thumb is ComposableLambda) { state -> thumb.invoke(state, currentComposer, 0) } else thumb as @Composable (SliderState) -> Unit
    val realColors = colors.toSliderColors()
    if (track == null) {
        Slider(value, change, modifier, enabled, finished, realColors, interactionSource, 0, thumbContent,
            valueRange = valueRange ?: 0f..1f)
    } else {
        Slider(value, change, modifier, enabled, finished, realColors, interactionSource, 0, thumbContent,
            track as @Composable (SliderState) -> Unit, valueRange ?: 0f..1f)
    }
}

/**
 * The VOD seek bar's thumb (SeekBarContent): material3 SliderDefaults.Thumb with the slider's
 * interaction source and colours; width and height in dp (both 0 = the default thumb size).
 */
@Composable
fun seekThumb(interactionSource: MutableInteractionSource, colors: SeekSliderColors, enabled: Boolean, widthDp: Int, heightDp: Int) {
    if (widthDp == 0 && heightDp == 0) {
        androidx.compose.material3.SliderDefaults.Thumb(interactionSource, Modifier, colors.toSliderColors(), enabled)
    } else {
        androidx.compose.material3.SliderDefaults.Thumb(interactionSource, Modifier, colors.toSliderColors(), enabled,
            androidx.compose.ui.unit.DpSize(androidx.compose.ui.unit.Dp(widthDp.toFloat()), androidx.compose.ui.unit.Dp(heightDp.toFloat())))
    }
}
