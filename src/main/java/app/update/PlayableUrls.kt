package app.update

import app.core.Playable
import okhttp3.Credentials
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.Locale

/**
 * The two URL helpers MediaResolver calls (app.defaults.AppUtilsKt's getMimeTypeFromUrl and
 * withAuthorizationHeader, whose merged class is still pending), over OkHttp's HttpUrl.
 */
object PlayableUrls {
    /** HLS or DASH by the URL's suffix (query and fragment removed, any letter case); else null. */
    @JvmStatic
    fun getMimeTypeFromUrl(url: String): String? {
        val path = url.substringBefore('?').substringBefore('#').lowercase(Locale.ROOT)
        return when {
            path.endsWith(".m3u8") -> "application/x-mpegURL"
            path.endsWith(".mpd") -> "application/dash+xml"
            else -> null
        }
    }

    /**
     * A live playable for [url]. Credentials in the URL move into a Basic Authorization header
     * (ISO-8859-1), unless the headers already carry one in any letter case.
     */
    @JvmStatic
    fun withAuthorizationHeader(url: String, mimeType: String?, headers: Map<String, String>): Playable {
        val parsed = url.toHttpUrlOrNull()
        if (parsed != null && (parsed.username.isNotEmpty() || parsed.password.isNotEmpty()) &&
            headers.keys.none { it.equals("Authorization", ignoreCase = true) }
        ) {
            val stripped = parsed.newBuilder().username("").password("").build().toString()
            val auth = Credentials.basic(parsed.username, parsed.password, Charsets.ISO_8859_1)
            return Playable(stripped, mimeType, headers + ("Authorization" to auth), true, null, emptyList<Any>(), null)
        }
        return Playable(url, mimeType, headers, true, null, emptyList<Any>(), null)
    }
}
