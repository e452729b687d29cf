/*
 * Loads a node's children from the service tree, trims them with takeLimited using limit and
 * channel, and returns them as a library item list carrying the given params.
 */
package app.playback

import androidx.media3.session.LibraryResult as r_2
import androidx.media3.session.MediaLibraryService.LibraryParams as x0_2
import tv.ixdelio.app.playback.PlaybackService

internal class ChildrenLoader(
    private val service: PlaybackService,
    private val url: String,
    private val limit: Int,
    private val channel: Int,
    private val items: x0_2?
) {
    suspend fun load(): r_2<*> {
        // A null from the tree becomes an error result with code -3, not an empty list.
        val children = service.tree.loadChildren(url) ?: return r_2.ofError<Any>(-3)
        val limited = PlaybackService.takeLimited(children, limit, channel)
        return r_2.ofItemList(
            limited.map { node -> PlaybackService.buildItem(node) },
            items
        )
    }
}
