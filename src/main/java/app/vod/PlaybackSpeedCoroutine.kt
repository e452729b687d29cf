/*
 * Wraps one delayed progress report as a suspend function object. It waits the manager's
 * reportDelay, records the name and playback action as the manager's pendingPair, then calls
 * reportProgress with the VodRef, that action and the rate.
 */
package app.vod

import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import app.vod.PlaybackAction as Playable

internal class PlaybackSpeedCoroutine private constructor(
    private val kind: Int,
    private val rate: Float,
    private val player: Any?,
    private val name: Any?,
    private val source: Any?,
    private val target: Any?,
) : suspend (Any?) -> Any? {
    /**
     * Both public constructors set kind 0, the only kind invokeSuspend handles; any other kind
     * throws UnsupportedOperationException.
     */
    constructor(player: TraktSyncManager, name: String, source: Playable, target: VodRef, rate: Float) :
        this(0, rate, player, name, source, target)

    /** The form ScrobbleFunction starts (the compiled lambda's trailing continuation is not kept). */
    constructor(player: TraktSyncManager, name: String, source: Playable, target: VodRef, rate: Float, completion: Continuation<*>?) :
        this(player, name, source, target, rate)

    /**
     * The receiver is ignored.
     */
    override suspend fun invoke(receiver: Any?): Any? = invokeSuspend()

    suspend fun invokeSuspend(): Any? {
        when (kind) {
            0 -> {
                val n = player as TraktSyncManager
                val time = n.reportDelay
                // delay is cancellable, so cancelling during the wait leaves pendingPair unchanged
                // and reports nothing.
                delay(time)
                n.pendingPair = Pair(name as String, source as Playable)
                n.reportProgress(target as VodRef, source, rate)
                return Unit
            }
            else -> throw UnsupportedOperationException("PlaybackSpeedCoroutine kind 1 (Compose's fling decay) waits in PlaybackSpeedCoroutinePendingKinds.kt.txt")
        }
    }
}
