package app.playback

import android.os.SystemClock
import android.text.TextUtils
import b5.d0_2
import i7.r_2
import i7.v1_2
import i7.x0_2
import i7.z0_2
import tv.ixdelio.app.playback.PlaybackService
import u4.d_2

internal class ChildCountReporter(
    private val result: z0_2,
    private val issue: v1_2,
    private val items: String,
    private val service: PlaybackService,
    private val key: x0_2
) {
    suspend fun report(): r_2<*> {
        // Searching runs before the empty check, so it also runs for an empty query.
        val size = service.tree.searchStations(items).size
        d_2.b(size >= 0)
        val sessionImpl = result.a
        if (TextUtils.isEmpty(items)) {
            throw IllegalArgumentException()
        }
        // When A is set and k() accepts the browser, g() supplies the target instead
        var target: v1_2? = issue
        if (sessionImpl.A && sessionImpl.k(issue)) {
            target = sessionImpl.g()
        }
        // If g() returns null nothing is sent, yet code 0 is still returned.
        if (target != null) {
            sessionImpl.d(target, d0_2(items, size, key, 3))
        }
        return r_2<Void>(0, SystemClock.elapsedRealtime(), null, null, null, 1)
    }
}
