package app.playback

import app.core.Settings2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * The one player setting that the launched PlaybackMonitor block of [kind] follows:
 * 0 the video quality, 1 the preferred audio language, 2 the volume boost (loudness level).
 * This is the app's ResolveStepper (its collector, app.account.CollectorWrapper, picks the setting).
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun SettingChangeFlow(settings: StateFlow<Settings2>, kind: Int): Flow<Any?> =
    ResolveStepper(settings, kind) as Flow<Any?>

/**
 * Applies each new value of the setting of [kind] (see [SettingChangeFlow]) to the controller's player:
 * the app's QualityLanguageHandler (0 quality, 1 audio language, else the loudness level).
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun SettingChangeCollector(controller: PlayerController, kind: Int): FlowCollector<Any?> =
    QualityLanguageHandler(controller, kind) as FlowCollector<Any?>
