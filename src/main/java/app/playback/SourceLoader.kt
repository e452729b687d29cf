/*
 * Loads one channel into the player, after an optional delay, by asking the controller's resolver
 * for a playable source and the index of the source it used. Work after resolving goes ahead only
 * while the controller's generation still equals the one captured at launch, so a loader that a
 * newer load has overtaken changes nothing. On success it stores the stream on the controller and
 * sets request headers. It builds a MediaItem with DRM and subtitle settings, then sets audio
 * attributes and the media, prepares the player and publishes state.
 */
package app.playback

import android.net.Uri
import android.os.SystemClock
import android.util.Log
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import app.core.Channel
import app.core.FailReason
import app.core.MediaType
import app.core.PlaybackException
import app.core.Playable
import app.core.Subtitle
import app.media.ChannelMetadata
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.delay
import java.net.URI
import java.util.concurrent.CancellationException

/** Resolve a URI, monta MediaItem e prepara o player */
class SourceLoader(
    private val delayMs: Long,
    private val player: PlayerController,
    private val channel: Channel,
    private val startPos: Int,
    private val myGeneration: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (delayMs > 0) delay(delayMs)
        val (resolved, result) = try {
            player.resolver.load(channel, startPos) as Pair<Playable, Int>
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops; otherwise the generic catch below
            // would report it as a network failure.
            throw e
        } catch (e: PlaybackException) {
            if (myGeneration == player.generation)
                PlayerController.onResolveError(this@SourceLoader.player, channel, startPos, e.reason)
            return
        } catch (_: Exception) {
            if (myGeneration == player.generation)
                PlayerController.onResolveError(this@SourceLoader.player, channel, startPos, FailReason.NETWORK)
            return
        }
        // A newer load changed the generation while this one was resolving, so this result is
        // dropped.
        if (myGeneration != player.generation) return

        val effective =
            if (channel.tags.contains("vod") && resolved.isLive)
                Playable(resolved.uri, resolved.mimeType, resolved.headers, false, resolved.drm, resolved.subtitles, resolved.cacheKey)
            else resolved

        player.resolving = false
        player.retrying = false
        player.streamInfo = effective
        player.sourceIndex = result
        val headers = player.headers
        val requestHeaders = effective.headers as Map<String, Any?>
        // O User-Agent padrão só entra quando a fonte não define um
        headers.requestHeaders =
            if (requestHeaders.keys.any { it.equals("User-Agent", ignoreCase = true) }) requestHeaders.toMap()
            else requestHeaders + ("User-Agent" to headers.userAgent)
        // Host is null when the URI is missing or cannot be parsed.
        headers.host = effective.uri?.let { runCatching { URI(it).host }.getOrNull() }
        // Only the first successful load sets startedAt while it is still 0.
        if (player.startedAt == 0L) player.startedAt = SystemClock.elapsedRealtime()

        // Stays "?" when the URI cannot be parsed or has no host; the query string is never logged
        // because only rawPath is used.
        var described = "?"
        try {
            val uri = URI(effective.uri)
            val port = if (uri.port > 0) ":${uri.port}" else ""
            var path = uri.rawPath.orEmpty()
            // For "/a/b/c.m3u8", last is "c.m3u8", which differs from the full path, so it logs as
            // "/…/c.m3u8"; "/c.m3u8" is logged unchanged.
            val last = path.substringAfterLast('/', path)
            // Caminhos longos aparecem como "/…/último-segmento"
            if (path.isNotEmpty() && path != "/$last") path = "/\u2026/$last"
            if (uri.host != null) {
                described = "${uri.scheme}://${uri.host}$port$path"
            }
        } catch (_: Exception) {
        }
        Log.i("IxdelioPlayback", "start id=${channel.id} uri=$described")

        val drm = effective.drm?.let { d ->
            val scheme = when (d.scheme) {
                "widevine" -> C.WIDEVINE_UUID
                "clearkey" -> C.CLEARKEY_UUID
                else -> null
            }
            // Schemes other than widevine and clearkey give null, so the item has no DRM
            // configuration.
            scheme?.let {
                MediaItem.DrmConfiguration.Builder(it)
                    .setLicenseUri(d.licenseUrl)
                    .setLicenseRequestHeaders(d.headers as Map<String, String>)
                    .build()
            }
        }
        // Subtitles whose URL fails to parse are dropped, any format other than "srt" is treated
        // as WebVTT, and an empty lang gives no language or label.
        val subtitles = (effective.subtitles as List<Subtitle>).mapNotNull { sub ->
            runCatching { Uri.parse(sub.url) }.getOrNull()?.let { uri ->
                val language = sub.lang.ifEmpty { null }
                MediaItem.SubtitleConfiguration.Builder(uri)
                    .setMimeType(if (sub.format == "srt") MimeTypes.APPLICATION_SUBRIP else MimeTypes.TEXT_VTT)
                    .setLanguage(language)
                    .setLabel(language)
                    .build()
            }
        }
        val mediaItem = MediaItem.Builder()
            .setUri(effective.uri)
            .setMediaId(channel.id)
            .setMimeType(effective.mimeType)
            .setMediaMetadata(ChannelMetadata.forChannel(channel, player.label))
            .setCustomCacheKey(effective.cacheKey)
            .setDrmConfiguration(drm)
            .setSubtitleConfigurations(subtitles)
            .build()

        val contentType =
            if (channel.kind == MediaType.RADIO) C.AUDIO_CONTENT_TYPE_MUSIC else C.AUDIO_CONTENT_TYPE_MOVIE
        // The second argument lets the player handle audio focus, except when skipPrefetch is set.
        player.player.setAudioAttributes(AudioAttributes.Builder().setContentType(contentType).build(), !player.skipPrefetch)

        val seek = player.resumePosition
        // Resume only applies to non-live streams with a positive stored position; other streams
        // start from the default position.
        if (!effective.isLive && seek != C.TIME_UNSET && seek > 0L) player.player.setMediaItem(mediaItem, seek)
        else player.player.setMediaItems(ImmutableList.of(mediaItem))

        // Cleared so the next load does not reuse this position.
        player.resumePosition = C.TIME_UNSET
        player.player.prepare()
        player.publishState()
    }
}
