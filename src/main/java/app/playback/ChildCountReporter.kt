package app.playback

import androidx.media3.session.LibraryResult as r_2
import androidx.media3.session.MediaLibraryService.LibraryParams as x0_2
import androidx.media3.session.MediaLibraryService.MediaLibrarySession as z0_2
import androidx.media3.session.MediaSession.ControllerInfo as v1_2
import tv.ixdelio.app.playback.PlaybackService

internal class ChildCountReporter(
    private val result: z0_2,
    private val issue: v1_2,
    private val items: String,
    private val service: PlaybackService,
    private val key: x0_2?
) {
    suspend fun report(): r_2<*> {
        // Searching runs before the empty check, so it also runs for an empty query.
        val size = service.tree.searchStations(items).size
        // The session rejects an empty query; the browser then fetches the hits page by page.
        result.notifySearchResultChanged(issue, items, size, key)
        return r_2.ofVoid(key)
    }
}
