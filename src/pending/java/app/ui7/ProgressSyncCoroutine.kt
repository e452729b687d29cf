/*
 * Handles one pointer gesture on the player per call. A mostly horizontal drag past touch slop
 * becomes a scrub: it previews a seek position while pressed and commits it on release. A release
 * without a drag counts as a tap on the left or right half. Taps on the same side within 600 ms of
 * the previous tap jump ten seconds each, keep a running total in volumeState and raise the
 * counter. The trend tracker keeps tap history between calls, so a chain of taps spans several
 * gestures.
 */
package app.ui7

import androidx.compose.ui.input.pointer.PointerEventPass
import app.state.MutableState
import app.state.PlaybackCounter
import kotlin.math.abs
import kotlin.math.min

private class ProgressSyncCoroutine(
    private val player: PlaybackPlayer,
    private val viewModel: PlaybackViewModel,
    private val trendTracker: SwipeTrendTracker,
    private val stopAction: MutableState<() -> Unit>,
    private val volumeState: MutableState<Long?>,
    private val counter: PlaybackCounter,
) : suspend (ProgressInput) -> Unit {
    override suspend fun invoke(input: ProgressInput) {
        // The id of this first sample is the pointer followed below, and its position is the
        // origin for dx and dy.
        val down = awaitSample(input)
        // -9223372036854775807L marks an unknown duration
        val maxDuration = (player.getDuration().takeIf { it != -9223372036854775807L && it > 0L } ?: 0L)
        // Scrub targets are always measured from this starting position, not added up move by
        // move.
        val lastPosition = player.position().coerceAtLeast(0L)
        var seekBase = lastPosition
        var swipeGestureActive = false
        try {
            while (true) {
                val event = input.awaitPointerEvent(PointerEventPass.Main)
                // If the tracked pointer is missing from the event, the gesture ends without
                // seeking, and finally still clears a scrub preview.
                val sample = event.changes.firstOrNull { it.id == down.id }
                    ?: break

                val dx = sample.position.x - down.position.x
                val dy = sample.position.y - down.position.y

                if (sample.pressed) {
                    if (!swipeGestureActive) {
                        // A drag becomes a scrub only if it passes touch slop and is more
                        // horizontal than vertical.
                        if (abs(dx) > input.viewConfiguration.touchSlop && abs(dx) > abs(dy)) {
                            swipeGestureActive = true
                            // Starting a scrub breaks any tap chain and hides the shown jump
                            // total.
                            trendTracker.lastDirection = 0
                            trendTracker.lastTapTime = Long.MIN_VALUE
                            trendTracker.totalJump = 0L
                            volumeState.value = null
                        }
                    }
                    if (swipeGestureActive) {
                        val width = input.size.width.toFloat()
                        // A full-width swipe covers at most five minutes
                        val stepMs = if (width <= 0f) 0L else {
                            // Example: width 1000 px and dx 250 over a ten-minute item gives range
                            // 300000 and a step of 75000 ms; over a two-minute item the range is
                            // 120000 and the step 30000.
                            val range = if (maxDuration > 0L) min(maxDuration, 300_000L) else 300_000L
                            (dx / width * range).toLong()
                        }
                        seekBase = PlaybackSpeeds.seekTarget(lastPosition, stepMs, maxDuration)
                        viewModel.setSeekPosition(seekBase)
                        sample.consume()
                    }
                    // While the pointer stays down, the loop keeps reading events.
                    continue
                }

                if (swipeGestureActive) {
                    player.seek(seekBase)
                    viewModel.setSeekPosition(null)
                    stopAction.value()
                } else {
                    // The side comes from where the press began, not where it was released.
                    val volSign = if (down.position.x < input.size.width / 2f) -1 else 1
                    val tapTime = sample.uptimeMillis
                    // A second tap on the same side within 600 ms jumps by ten seconds
                    val notFirstReading =
                        volSign != 0 && volSign == trendTracker.lastDirection && trendTracker.lastTapTime != Long.MIN_VALUE && tapTime - trendTracker.lastTapTime in 0L..600L
                    // Each tap is recorded, even one that does not jump, so it can start or extend
                    // a chain. Example: right-side taps at 1000, 1400 and 1900 ms give +10 s
                    // twice, and the total ends at 20000.
                    trendTracker.lastDirection = volSign
                    trendTracker.lastTapTime = tapTime

                    val jumpMs = if (notFirstReading) {
                        val step = volSign * 10_000L
                        trendTracker.totalJump += step
                        step
                    } else {
                        // The first tap of a chain only records itself and resets the total.
                        trendTracker.totalJump = 0L
                        0L
                    }
                    if (jumpMs != 0L) {
                        // The current position is read again, so earlier jumps in the chain carry
                        // over.
                        val newPos = player.position().coerceAtLeast(0L)
                        val target = PlaybackSpeeds.seekTarget(
                            currentMs = newPos,
                            deltaMs = jumpMs,
                            maxDuration = maxDuration
                        )
                        player.seek(target)
                        volumeState.value = trendTracker.totalJump
                        counter.set(counter.get() + 1)
                        // Not cleared in finally, because that cleanup runs only for a scrub.
                        viewModel.setSeekPosition(target)
                        stopAction.value()
                    }
                }
                sample.consume()
                // Only one gesture is handled per call.
                break
            }
        } finally {
            // The preview is cleared only if it still holds this scrub's value.
            if (swipeGestureActive && viewModel.seekPosition.value == seekBase) {
                viewModel.setSeekPosition(null)
            }
        }
    }
}
