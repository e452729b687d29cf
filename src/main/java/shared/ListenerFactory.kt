package shared

import java.util.Locale

/** The media type of a stream address, from its file suffix (query and fragment aside): HLS, DASH or unknown. */
object ListenerFactory {
    fun fromUrl(url: String): String? {
        val path = url.substringBefore('?').substringBefore('#').lowercase(Locale.ROOT)
        return when {
            path.endsWith(".m3u8") -> "application/x-mpegURL"
            path.endsWith(".mpd") -> "application/dash+xml"
            else -> null
        }
    }
}
