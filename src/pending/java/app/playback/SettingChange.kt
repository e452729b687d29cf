package app.playback

import androidx.media3.common.TrackSelectionParameters
import app.core.QualityOption
import app.core.Settings2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The one player setting that the launched PlaybackMonitor block of [kind] follows:
 * 0 the video quality, 1 the preferred audio language, 2 the volume boost (loudness level).
 */
fun SettingChangeFlow(settings: Flow<Settings2>, kind: Int): Flow<Any?> = settings.map { s ->
    when (kind) {
        0 -> s.quality
        1 -> s.audioLanguage
        else -> s.volumeBoost
    }
}

/** Applies each new value of the setting of [kind] (see [SettingChangeFlow]) to the controller's player. */
class SettingChangeCollector(private val controller: PlayerController, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val player = controller.player
        when (kind) {
            0 -> player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                .setMaxVideoSize(Int.MAX_VALUE, maxHeight(value as QualityOption)).build()
            1 -> player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                .setPreferredAudioLanguage((value as String).ifEmpty { null }).build()
            else -> PlayerController.applyLoudness(controller, value as Int)
        }
    }

    private fun maxHeight(quality: QualityOption): Int = when (quality) {
        QualityOption.HIGH -> 1080
        QualityOption.MEDIUM -> 720
        QualityOption.LOW -> 480
        QualityOption.AUTO -> Int.MAX_VALUE
    }
}
