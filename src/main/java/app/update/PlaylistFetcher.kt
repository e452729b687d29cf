package app.update

import app.net.fetchText
import java.util.concurrent.CancellationException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * Fetches a manifest/playlist and hands the body to [parser].
 *
 * Any failure while fetching or parsing is swallowed and null returned;
 * only cancellation propagates.
 */
class PlaylistFetcher(
    val client: OkHttpClient,
    val url: String,
    val parser: (HttpUrl) -> Boolean,
    val headers: Map<String, String>,
) {

    /** Fetches, parses and returns the body, or null on any failure. */
    suspend fun fetchAndParse(version: Int): Release? = try {
        val request = url.toHttpUrl()
        val text = client.fetchText(request, headers, true)
        Companion.PARSER.parseNewerManifest(version, text, parser)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    companion object {
        /**
         * One parser instance is shared by every fetcher.
         */
        val PARSER = ManifestParser()
    }
}
