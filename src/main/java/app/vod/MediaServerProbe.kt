package app.vod

import app.iptv.awaitCall
import kotlinx.serialization.json.JsonBuilder
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Whether a saved media server answers now: Jellyfin's public system info, Plex's identity (with
 * the saved token, through [plexBase] for the account's relay when the address is the account's),
 * DLNA's description address. Shares are reached over SMB, not HTTP: the saved server list
 * ([savedServers]) must still hold it. Any failure is "not reachable".
 */
suspend fun MediaServers.isReachable(
    http: OkHttpClient,
    server: VodServer,
    clientId: String,
    plexBase: String,
    json: (JsonBuilder) -> Unit,
    savedServers: () -> Any?,
): Boolean {
    if (server.kind == ServerKind.SMB) {
        return (savedServers() as? Iterable<*>)?.any { it == server } == true
    }
    val base = server.url.trimEnd('/')
    val request = try {
        when (server.kind) {
            ServerKind.JELLYFIN -> Request.Builder().url("$base/System/Info/Public")
            ServerKind.PLEX -> Request.Builder().url(if (base.isEmpty()) "$plexBase/api/v2/user" else "$base/identity")
                .header("X-Plex-Client-Identifier", clientId).header("X-Plex-Token", server.token ?: "")
            else -> Request.Builder().url(base)
        }.build()
    } catch (e: IllegalArgumentException) {
        return false
    }
    return try {
        http.awaitCall(request).use { it.isSuccessful }
    } catch (e: java.io.IOException) {
        false
    }
}
