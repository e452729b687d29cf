package app.vod

import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.delay

/**
 * Runs one of two suspend bodies, chosen by kind: 0 reports playback progress after a delay, 1
 * runs a fling decay and returns the velocity left over.
 */
internal class PlaybackSpeedCoroutine private constructor(
    private val kind: Int,
    private val rate: Float,
    private val player: Any?,
    private val name: Any?,
    private val source: Any?,
    private val target: Any?,
) {
    constructor(player: TraktSyncManager, name: String, source: Playable, target: VodRef, rate: Float) :
        this(0, rate, player, name, source, target)

    constructor(rate: Float, flingBehavior: t.h_2, scrollScope: t.q1_2) :
        this(1, rate, null, null, flingBehavior, scrollScope)

    suspend fun invokeSuspend(): Any? {
        when (kind) {
            0 -> {
                val n = player as TraktSyncManager
                val time = n.reportDelay
                // Waits reportDelay before recording the current playback and reporting progress.
                delay(time)
                // The current playback is recorded before reportProgress is called.
                n.currentPlayback = Pair(name as String, source as Playable)
                TraktSyncManager.reportProgress(n, target as VodRef, source, rate)
                return Unit
            }
            else -> {
                // Runs the fling decay and returns the velocity that is left over
                var velocityLeft = rate
                // Below a velocity of 1 no animation runs, and the input rate comes back
                // unchanged.
                if (abs(rate) > 1.0f) {
                    val remaining = Ref.FloatRef()
                    remaining.element = rate
                    val lastValue = Ref.FloatRef()
                    val animationState = p.d_2.b(rate, 28)
                    try {
                        val flingBehavior = source as t.h_2
                        val decaySpec = flingBehavior.a
                        val scrollScope = target as t.q1_2
                        val block = a0.l0_2(lastValue, scrollScope, remaining, flingBehavior, 17)
                        val value = animationState.l.value
                        val velocity = animationState.m
                        val converter = p.d_2.j
                        p.d_2.d(
                            animationState,
                            oa.k_2(decaySpec, converter, value, velocity),
                            Long.MIN_VALUE,
                            block,
                        )
                    } catch (e: CancellationException) {
                        // Cancellation is caught, not rethrown, so the caller still gets a
                        // velocity. It is read from the animation state where it stopped.
                        remaining.element = (animationState.k.b.a(animationState.m) as Number).toFloat()
                    }
                    velocityLeft = remaining.element
                }
                return velocityLeft
            }
        }
    }
}
