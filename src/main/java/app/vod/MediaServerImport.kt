package app.vod

import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient


/**
 * Builds the catalog database of [server] into [file]: the library is gathered by server kind (the
 * SMB walk is MultiStepTask kind 21), then written by the database builder (p_2 kind 23). Returns
 * the metadata kept with the catalog.
 */
suspend fun MediaServers.importCatalog(http: OkHttpClient, server: VodServer, file: File, clientId: String, fetcher: Any?, progress: (Int) -> Unit): Map<String, String> {
        val builder: LibraryBuilder = when (server.kind) {
            ServerKind.JELLYFIN -> LibraryBuilder().also { loadJellyfin(http, server, it, progress) }
            ServerKind.PLEX -> LibraryBuilder().also { loadPlex(http, server, clientId, it, progress) }
            ServerKind.DLNA -> LibraryBuilder().also { loadDlna(http, server, it, progress) }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val walk = app.update.MultiStepTask(fetcher, server, { _: Any? -> progress(8) }, null, 21) as suspend CoroutineScope.() -> LibraryBuilder
                withContext(Dispatchers.IO, walk)
            }
        }
        progress(12)
        @Suppress("UNCHECKED_CAST")
        val write = androidx.lifecycle.p_2(builder, file, null, 23) as suspend CoroutineScope.() -> Unit
        withContext(Dispatchers.IO, write)
        progress(15)
        return mapOf("count" to builder.count().toString(), "kind" to server.kind.name.lowercase(Locale.ROOT))
    }
