package app.vod

import kotlin.jvm.internal.Ref
import app.settings.ScreenContentLambda

/**
 * Holds two suspend bodies, chosen by kind: 0 reports progress, 1 runs an animation.
 */
internal class SpeedAdjustCoroutine private constructor(
    private val kind: Int,
    private val rate: Float,
    private val owner: Any?,
    private val track: Any?,
    private val player: Any?,
) {
    /**
     * The arguments are stored out of order: request goes into owner and source into track.
     */
    constructor(player: TraktSyncManager, request: VodRef, source: Playable, rate: Float) :
        this(0, rate, request, source, player)

    constructor(rate: Float, owner: p.j_2, track: Ref.FloatRef) :
        this(1, rate, owner, track, null)

    suspend fun invokeSuspend(receiver: Any?): Any {
        when (kind) {
            0 -> {
                TraktSyncManager.reportProgress(player as TraktSyncManager, owner as VodRef, track as Playable, rate)
            }
            else -> {
                // In kind 1 the receiver must be a t.b1_2, or this cast throws.
                val wrapper = ScreenContentLambda(11, track as Ref.FloatRef, receiver as t.b1_2)
                p.d_2.c(0.0f, rate, 0.0f, owner as p.j_2, wrapper)
            }
        }
        return Unit
    }
}
