/*
 * Reports playback progress once, with no wait, as a suspend function object that calls the
 * manager's reportProgress.
 */
package app.vod

import kotlin.jvm.internal.Ref
import app.settings.ScreenContentLambda
import kotlin.coroutines.Continuation
import app.vod.PlaybackAction as Playable

internal class SpeedAdjustCoroutine private constructor(
    private val kind: Int,
    private val rate: Float,
    private val owner: Any?,
    private val track: Any?,
    private val player: Any?,
) : suspend (Any?) -> Any {
    /**
     * Arguments are stored in a different order: request goes to owner, source to track and player
     * to player; both public constructors set kind 0.
     */
    constructor(player: TraktSyncManager, request: VodRef, source: Playable, rate: Float) :
        this(0, rate, request, source, player)

    /** The form ScrobbleFunction starts (the compiled lambda's trailing continuation is not kept). */
    constructor(player: TraktSyncManager, request: VodRef, source: Playable, rate: Float, completion: Continuation<*>?) :
        this(player, request, source, rate)

    /**
     * The receiver is passed on, but kind 0 does not use it.
     */
    override suspend fun invoke(receiver: Any?): Any = invokeSuspend(receiver)

    suspend fun invokeSuspend(receiver: Any?): Any {
        when (kind) {
            0 -> {
                (player as TraktSyncManager).reportProgress(owner as VodRef, track as Playable, rate)
            }
            else -> throw UnsupportedOperationException("SpeedAdjustCoroutine kind 1 (a Compose animation) waits in SpeedAdjustCoroutinePendingKinds.kt.txt")
        }
        // Reached only for kind 0; other kinds throw before getting here.
        return Unit
    }
}
