package app.update

import app.vod.CatalogRepository
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Lazy values of the VOD catalog repository, by kind: 2 the HTTP client for catalog database
 * downloads (the shared client with no overall call limit and a long read wait, since databases are
 * large), 3 the add-on fetcher that add-on catalogs share (its own client, from the shared one), 4
 * the saved media servers.
 */
class CatalogLazyInit<T>(val repository: CatalogRepository, val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        2 -> repository.http.newBuilder().callTimeout(0, TimeUnit.MILLISECONDS).readTimeout(60, TimeUnit.SECONDS).build()
        3 -> addons2.AddonFetcher(repository.http)

        else -> repository.catalogs.value.mapNotNull { it.server }
    } as T
}
