package app.playback

import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.Timeline
import app.core.PlaybackState2
import app.core.PlaybackStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged

/** Indicadores de reprodução a cada [intervalMs] */
class PlaybackMonitor(
    private val player: PlayerController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    private val intervalMs: Long = TICK_MS

    /** Kinds 0 to 2 follow one setting each (see [SettingChangeFlow]); kind 3 logs the ticks. */
    override suspend fun invoke(scope: CoroutineScope) = if (kind == 3) run() else observe(kind)

    /** Repassa ao player cada mudança distinta do tipo [kind] */
    suspend fun observe(kind: Int) {
        // Consecutive equal values are dropped, so the collector only sees actual changes.
        SettingChangeFlow(player.settings.playerSettings, kind).distinctUntilChanged()
            .collect(SettingChangeCollector(player, kind))
    }

    suspend fun run() {
        while (true) {
            // The wait comes before each tick, and cancelling the coroutine ends the loop here.
            delay(intervalMs)
            val ch = player.channel ?: continue
            val s = player.stateFlow.value as PlaybackState2
            // Only loading, playing and retrying states are logged; any other state skips the
            // tick.
            if (s.status != PlaybackStatus.LOADING && s.status != PlaybackStatus.PLAYING &&
                s.status != PlaybackStatus.RETRYING
            ) {
                continue
            }
            val player = player.player
            val size = player.videoSize
            val title = player.currentTimeline.let { tl ->
                if (tl.isEmpty) player.currentPosition
                else {
                    val w = tl.getWindow(player.currentMediaItemIndex, Timeline.Window(), 0L)
                    if (w.windowStartTimeMs != C.TIME_UNSET) player.currentPosition + w.windowStartTimeMs else player.currentPosition
                }
            }
            val ixdelioBuffered = this@PlaybackMonitor.player.player.totalBufferedDuration
            val videoWidth = size.width
            val videoHeight = size.height
            // The local player shadows the field, so the field needs the qualified name.
            val player2 = this@PlaybackMonitor.player.player
            val audioCodec = player2.audioFormat?.sampleMimeType
            val metaTitle = this@PlaybackMonitor.player.label
            // sincroniza os contadores do decodificador antes da leitura
            // The empty synchronized block takes the counter object's lock before e is read, so
            // writes made under that lock are visible.
            val videoRendered = player2.videoDecoderCounters?.let { synchronized(it) {}; it.renderedOutputBufferCount } ?: 0
            val audioRendered = player2.audioDecoderCounters?.let { synchronized(it) {}; it.renderedOutputBufferCount } ?: 0
            // Widened to Long before adding, e.g. 3000 video plus 1500 audio gives rendered=4500.
            val ixdelioRendered = videoRendered.toLong() + audioRendered
            // Line breaks in the title become spaces so each tick stays on one log line; a blank
            // title prints none.
            Log.i(
                "IxdelioPlayback",
                "tick id=${ch.id} state=${s.status.name} pos=$title buffered=$ixdelioBuffered video=${
                    if (videoWidth > 0 && videoHeight > 0) "${videoWidth}x${videoHeight}" else "none"
                } audio=${audioCodec ?: "none"} rendered=$ixdelioRendered title=${
                    metaTitle?.replace('\n', ' ')?.replace('\r', ' ')?.trim()
                        ?.takeIf { it.isNotEmpty() } ?: "none"
                }"
            )
        }
    }

    private companion object {
        /** Time between two tick lines (not given by the code: chosen). */
        const val TICK_MS = 30_000L
    }
}
