/*
 * Loads categories through the repository's fetchOrEmpty, with ListSourceFetch choosing the
 * category kind by variant.
 */
package app.iptv

internal class ListSourceLoad(private val variant: Int, private val owner: PlaylistRepository, private val source: XtreamClient) {
    suspend fun load(): List<Category> = owner.fetchOrEmpty { ListSourceFetch(source, variant).fetch() }
}
