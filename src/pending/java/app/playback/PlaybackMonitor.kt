package app.playback

import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.Timeline
import app.core.PlaybackStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged

/** Indicadores de reprodução a cada [intervalMs] */
class PlaybackMonitor(
    private val player: PlayerController,
    private val intervalMs: Long,
) {
    /** Repassa ao player cada mudança distinta do tipo [kind] */
    suspend fun observe(kind: Int) {
        // Consecutive equal values are dropped, so the collector only sees actual changes.
        SettingChangeFlow(player.settings.state, kind).distinctUntilChanged()
            .collect(SettingChangeCollector(player, kind))
    }

    suspend fun run() {
        while (true) {
            // The wait comes before each tick, and cancelling the coroutine ends the loop here.
            delay(intervalMs)
            val ch = player.channel ?: continue
            val s = player.stateFlow.value
            // Only loading, playing and retrying states are logged; any other state skips the
            // tick.
            if (s.status != PlaybackStatus.LOADING && s.status != PlaybackStatus.PLAYING &&
                s.status != PlaybackStatus.RETRYING
            ) {
                continue
            }
            val player = player.player
            player.h2()
            val size = player.w0
            val title = player.Q0().let { tl ->
                if (tl.p()) player.l1()
                else {
                    val w = tl.m(player.C0(), Timeline.Window(), 0L)
                    if (w.f != C.TIME_UNSET) player.l1() + w.f else player.l1()
                }
            }
            val ixdelioBuffered = this@PlaybackMonitor.player.player.l()
            val videoWidth = size.a
            val videoHeight = size.b
            // The local player shadows the field, so the field needs the qualified name.
            val player2 = this@PlaybackMonitor.player.player
            player2.h2()
            val audioCodec = player2.c0?.n
            val metaTitle = this@PlaybackMonitor.player.lastTitle
            // sincroniza os contadores do decodificador antes da leitura
            player2.h2()
            // The empty synchronized block takes the counter object's lock before e is read, so
            // writes made under that lock are visible.
            val videoRendered = player2.l0?.let { synchronized(it) {}; it.e } ?: 0
            player2.h2()
            val audioRendered = player2.m0?.let { synchronized(it) {}; it.e } ?: 0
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
}
