/*
 * Resolves each given media item to a station in the service tree, by its id or otherwise by a
 * title search, and builds a playable item for each station found. Items that resolve to no
 * station are left out, so the result can be shorter than the input but keeps its order.
 */
package app.playback

import androidx.media3.common.MediaItem as g0_2
import tv.ixdelio.app.playback.PlaybackService

internal class ChildrenCollector(
    private val items: List<g0_2>,
    private val service: PlaybackService
) {
    suspend fun collect(): List<g0_2> {
        val result = mutableListOf<g0_2>()
        items.forEach { item: g0_2 ->
            val queryName: String? = item.mediaMetadata.title?.toString()
            // Falls back to the first search hit for the title when the id is not in the tree
            val channel = service.tree.findStation(item.mediaId) ?: run {
                if (queryName != null) {
                    service.tree.searchStations(queryName).firstOrNull()?.let { entry ->
                        entry.channel
                    }
                } else {
                    // An item with no title has nothing to search by, so it is skipped.
                    null
                }
            }
            val mediaItem = channel?.let { ch ->
                PlaybackService.buildMediaSource(ch)
            }
            if (mediaItem != null) {
                result.add(mediaItem)
            }
        }
        return result.toList()
    }
}
