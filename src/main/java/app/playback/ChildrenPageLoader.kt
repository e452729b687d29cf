/*
 * Runs a station search with url as the query, trims the hits with takeLimited using limit and
 * channel, and returns them as a library item list carrying the given params.
 */
package app.playback

import androidx.media3.session.LibraryResult as r_2
import androidx.media3.session.MediaLibraryService.LibraryParams as x0_2
import tv.ixdelio.app.playback.PlaybackService

internal class ChildrenPageLoader(
    private val service: PlaybackService,
    private val url: String,
    private val limit: Int,
    private val channel: Int,
    private val items: x0_2?
) {
    suspend fun load(): r_2<*> {
        // A search with no hits gives an empty item list rather than an error result.
        return r_2.ofItemList(
            PlaybackService
                .takeLimited(service.tree.searchStations(url), limit, channel)
                .map { item ->
                    PlaybackService.buildItem(item)
                },
            items
        )
    }
}
