package app.fetch

import app.core.Channel
import app.playback.PlayerController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Launched blocks of the player controller ([controller]), chosen by [kind] (the continuation argument is
 * unused, as in the other launched blocks):
 * - 2: once a channel has played for the start timeout without a newer load ([arg] the load generation
 *   when playing began), its retry counts start again, so a later failure gets the full retries;
 * - 12: remembers the channel now playing ([arg]) as the last channel, for the next start.
 */
class ChannelTask(
    private val controller: PlayerController,
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                delay(controller.startTimeoutMs)
                if (controller.generation == arg as Int) {
                    controller.retryPolicy.attempts = 0
                    controller.retryPolicy.sourceRetries = 0
                }
            }
            12 -> controller.settings.setLastChannel((arg as Channel).id)
            else -> throw IllegalArgumentException("no launched block of kind $kind")
        }
    }
}
