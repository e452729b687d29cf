/*
 * Searches the Radio Browser station directory through a list of mirror servers, trying each in
 * turn until one answers. loadMirrors builds that list under a mutex from the configured mirrors
 * plus any servers discovered from config.radioBrowserServers. The merged list is cached only
 * after discovery succeeds. queryMirrors adds the fixed filters to each mirror's URL, returns the
 * first answer that decodes, and otherwise rethrows the last failure.
 */
package app.update

import app.http.HttpJson as InputFilter
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import java.io.IOException

class RadioBrowserClient(private val http: OkHttpClient, private val config: HubConfig) {
    private val mutex = Mutex()
    /**
     * Null until discovery has succeeded once; after that every call reuses it.
     */
    private var mirrors: ArrayList<HttpUrl>? = null
    suspend fun searchStations(country: String, tag: String): List<RadioBrowserStation> {
        val query = arrayOf(Pair("countrycode", country.uppercase()), Pair("tag", tag.lowercase()),
            Pair("tagExact", "true"), Pair("limit", "150"))
        return queryMirrors(*query)
    }
    /**
     * The lock makes concurrent callers wait for a single discovery. When discovery fails, the
     * next call tries it again.
     */
    private suspend fun loadMirrors(): List<HttpUrl> = mutex.withLock {
        val cached = mirrors
        if (cached != null) return@withLock cached
        val discovered = config.radioBrowserServers?.let { fetchMirrors(it) }
        // distinctBy keeps the first entry per host, so a configured mirror wins over a discovered
        // server with the same host.
        val result = ArrayList(config.radioBrowserMirrors.plus(discovered ?: emptyList()).distinctBy { it.host })
        // Only cache once the server list has been fetched successfully
        if (discovered != null) mirrors = result
        result
    }
    /**
     * Any network or parse failure becomes null, which stops loadMirrors from caching. Server
     * names that don't form a valid URL are dropped.
     */
    private suspend fun fetchMirrors(base: HttpUrl): List<HttpUrl>? = runCatching {
        InputFilter.getText(http, base)
            .let { json.decodeFromString(ListSerializer(RadioBrowserServer.serializer()), it) }
            .mapNotNull { server -> "https://${server.name}/".toHttpUrlOrNull() }
    }.getOrNull()
    suspend fun queryMirrors(vararg query: Pair<String, String>, path: String = "json/stations/search"): List<RadioBrowserStation> {
        var last: IOException? = null
        for (mirror in loadMirrors()) {
            val url = mirror.newBuilder().apply {
                addPathSegments(path)
                query.forEach { (k, v) -> addQueryParameter(k, v) }
                addQueryParameter("hidebroken", "true")
                addQueryParameter("is_https", "true")
                addQueryParameter("order", "votes")
                addQueryParameter("reverse", "true")
            }.build()
            try {
                val body = InputFilter.getText(http, url)
                return json.decodeFromString(ListSerializer(RadioBrowserStation.serializer()), body)
            } catch (e: IOException) { last = e } catch (e: SerializationException) { last = IOException(e) }
        }
        // The fallback message is thrown only when the mirror list is empty.
        throw last ?: IOException("no Radio Browser mirror")
    }
    companion object {
        /** The directory answers carry many fields the app does not read; they are skipped. */
        @JvmField val json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }
        @JvmField val codecs = setOf("MP3", "AAC", "AAC+", "OGG", "OPUS", "FLAC")
        @JvmField val genreKeywords = setOf("news", "talk", "sports", "sport", "religious", "religion", "quran", "islam", "christian", "catholic", "gospel", "politics", "noticias", "deportes")
        /**
         * Strips a leading run of whitespace or #_-.|*~ that comes before a visible character,
         * plus any trailing run. For example, "## Jazz FM --" becomes "Jazz FM".
         */
        @JvmField val trimPattern = Regex("^[\\s#_\\-.|*~]+(?=\\S)|[\\s#_\\-.|*~]+$")
    }
}
