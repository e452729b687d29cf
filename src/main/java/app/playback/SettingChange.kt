package app.playback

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

/**
 * Applies each new value of the setting of [kind] (see [SettingChangeFlow]) to the controller's player:
 * the app's QualityLanguageHandler (0 quality, 1 audio language, else the loudness level).
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun SettingChangeCollector(controller: PlayerController, kind: Int): FlowCollector<Any?> =
    QualityLanguageHandler(controller, kind) as FlowCollector<Any?>
