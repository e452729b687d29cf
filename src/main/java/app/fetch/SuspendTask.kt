package app.fetch

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.playback.PlayerController
import app.playback.VodSeekingPlayer
import app.update.EditionInstaller
import app.update.EpgCache
import app.update.Offer
import app.update.SettingsRepository
import app.ui6.VodPosition
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Launched blocks of the player, the EPG and the edition offer, chosen by [kind] (the continuation
 * argument is unused, as in the other launched blocks):
 * - 9: downloads the offered edition ([target] the context, [arg] the Offer);
 * - 11: refreshes the EPG now/next every minute while the app is in the foreground ([target] the EpgCache);
 * - 18: keeps the audio language the user picked as the preferred one ([target] the PlayerController);
 * - 19: plays a queued media item that is not a channel by finding its station ([target] the player).
 * - 23: the VOD seek bar's clock: every 500 ms posts the player's position and duration as a VodPosition
 *   into the state [arg] until cancelled ([target] the media3 Player; PlayerUiUtils.rememberPlayerTime).
 */
class SuspendTask(
    private val target: Any?,
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this(target, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> EditionInstaller.downloadEdition(target as Context, arg as Offer)
            11 -> {
                val epg = target as EpgCache
                while (true) {
                    epg.refresh()
                    delay(REFRESH_MS)
                }
            }
            18 -> (target as PlayerController).settings.updatePreferences {
                it[SettingsRepository.AUDIO_LANGUAGE] = arg as String
            }
            19 -> {
                val player = target as VodSeekingPlayer
                val channel = player.tree.findStation((arg as MediaItem).mediaId)
                if (channel != null) player.controller.loadChannel(channel)
            }
            23 -> {
                val player = target as Player
                @Suppress("UNCHECKED_CAST") val position = arg as MutableState<VodPosition>
                while (true) {
                    position.value = VodPosition(player.currentPosition, player.duration)
                    delay(POSITION_MS)
                }
            }
            else -> throw IllegalArgumentException("no launched block of kind $kind")
        }
    }

    private companion object {
        const val REFRESH_MS = 60_000L
        const val POSITION_MS = 500L
    }
}
