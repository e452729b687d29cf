package app.vod

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The tracking job of [PlaybackTracker]: while an item is tracked, its progress is reported every intervalMs. */
fun progressLoop(tracker: PlaybackTracker): suspend CoroutineScope.() -> Unit = {
    while (true) {
        delay(tracker.intervalMs)
        tracker.reportProgress()
    }
}
