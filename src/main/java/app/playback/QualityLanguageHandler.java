/*
 * Flow collector that applies each emitted value to the controller's ExoPlayer, with the mode
 * given at construction deciding how the value is read. A quality option becomes video size or
 * bitrate limits, a string becomes the preferred audio language, and a number becomes a loudness
 * level passed to PlayerController.applyLoudness. Track changes copy the player's current
 * selection parameters, edit the copy and set it back, so unrelated selection settings are kept.
 * Every emission returns Unit without suspending.
 */
package app.playback;

import kotlin.coroutines.Continuation;
import app.core.QualityOption;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.media3.exoplayer.ExoPlayer;
import app.json.UnknownJsonError;
import app.jvm.NullChecks;
import kotlin.Unit;
import androidx.media3.common.TrackSelectionParameters;
import kotlin.text.StringsKt;
import androidx.media3.common.TrackSelectionParameters.Builder;
import java.util.Locale;

/** Mode 0 applies a quality choice, mode 1 a language choice, any other mode a loudness level. */
public final class QualityLanguageHandler implements FlowCollector {
    public final int mode;
    public final PlayerController controller;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        PlayerController controller = this.controller;
        // Emitted values must match the mode: a QualityOption for 0, a String for 1, a Number
        // otherwise, or the cast throws ClassCastException.
        switch (mode) {
            case 0:
                QualityOption option = (QualityOption) value;
                ExoPlayer player = controller.player;
                Locale locale = Languages.locale;
                TrackSelectionParameters currentParameters = player.getTrackSelectionParameters();
                NullChecks.checkResult(currentParameters, "getTrackSelectionParameters(...)");
                NullChecks.checkParameter(option, "quality");
                TrackSelectionParameters trackSelectionParameters = currentParameters;
                Builder builderCopyOf = trackSelectionParameters.buildUpon();
                // Earlier quality limits are cleared first, so each choice replaces the last one
                // instead of stacking on it; ordinal 0 therefore leaves selection unconstrained.
                builderCopyOf.clearVideoSizeConstraints();
                builderCopyOf.clearViewportSizeConstraints();
                builderCopyOf.setForceLowestBitrate(false);
                // Ordinal 1 forces the lowest bitrate, ordinals 2 and 3 cap video at 1280x720 and
                // 854x480, and any higher ordinal throws UnknownJsonError before the player is
                // touched.
                switch (option.ordinal()) {
                    case 0:
                        break;
                    case 1:
                        builderCopyOf.setForceLowestBitrate(true);
                        break;
                    case 2:
                        builderCopyOf.setMaxVideoSize(1280, 720);
                        break;
                    case 3:
                        builderCopyOf.setMaxVideoSize(854, 480);
                        break;
                    default:
                        throw new UnknownJsonError();
                }
                player.setTrackSelectionParameters(builderCopyOf.build());
                return unit;
            case 1:
                String str = (String) value;
                ExoPlayer player2 = controller.player;
                Locale locale2 = Languages.locale;
                TrackSelectionParameters trackSelectionParameters2 = player2.getTrackSelectionParameters();
                NullChecks.checkResult(trackSelectionParameters2, "getTrackSelectionParameters(...)");
                NullChecks.checkParameter(str, "language");
                TrackSelectionParameters trackSelectionParameters3 = trackSelectionParameters2;
                Builder builderCopyOf2 = trackSelectionParameters3.buildUpon();
                // A blank string, such as one of spaces only, clears the audio language preference
                // instead of setting it.
                builderCopyOf2.setPreferredAudioLanguage(StringsKt.isBlank(str) ? null : str);
                player2.setTrackSelectionParameters(builderCopyOf2.build());
                return unit;
            default:
                PlayerController.applyLoudness(controller, ((Number) value).intValue());
                return unit;
        }
    }

    /**
     * The mode stays the same for the collector's lifetime; any value other than 0 or 1 selects
     * loudness.
     */
    public QualityLanguageHandler(PlayerController playerController, int i) {
        this.mode = i;
        this.controller = playerController;
    }
}
