/*
 * Fetches channel lists for an id from the repository's cache: directly by id, by genre with the
 * "genero:" prefix removed and the country code, or as radio stations, with the last two run on
 * the cache's ioContext.
 */
package app.playback

import app.core.Channel
import app.core.MediaType
import kotlinx.coroutines.withContext

class GenreFetcher(
    private val repo: RadioRepository,
    private val id: String,
) {
    suspend fun fetchCatalog(): List<Channel> {
        val c = repo.cache
        return c.fetch(id)
    }

    suspend fun fetchGenre(): List<Channel> {
        val c = repo.cache
        val cc = repo.countryCode
        val genre = id.removePrefix("genero:")
        return withContext(c.ioContext) { c.stationFlow(cc, genre) }
    }

    suspend fun fetchRadio(): List<Channel> {
        val c = repo.cache
        return withContext(c.ioContext) { c.stationsOfType(id, MediaType.RADIO) }
    }
}
