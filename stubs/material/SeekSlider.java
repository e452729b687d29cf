// Stand-in (forwarder): invented name of the material3 Slider of the VOD seek bar; show
// hands on to SeekSliderKt.seekSlider (the Slider with the dropped arguments put back); the caller's $changed
// was computed for the Slider's own slots, so 0 (compare all) is handed on.
package material;

public final class SeekSlider {
    private SeekSlider() {}

    public static void show(float value, Object onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object onValueChangeFinished, SeekSliderColors colors, androidx.compose.foundation.interaction.MutableInteractionSource source,
            Object thumb, Object track, kotlin.ranges.ClosedFloatingPointRange<Float> valueRange, androidx.compose.runtime.Composer c,
            int changed) {
        SeekSliderKt.seekSlider(value, onValueChange, modifier, enabled, onValueChangeFinished, colors, source, thumb, track,
                valueRange, c, 0);
    }
}
