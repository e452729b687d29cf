package app.update

import app.core.Channel
import app.core.FailReason
import app.core.Playable
import app.core.PlaybackException
import app.core.Source
import app.core.SourceLoader
import app.update.PlayableUrls as AppUtilsKt
import kotlinx.serialization.SerializationException
import java.io.IOException

/**
 * Builds playable items from sources, handling both direct URLs and the
 * token-authenticated `resolver` sources, and selects between a
 * channel's sources (see [SourceLoader]).
 */
class MediaResolver(
    /** The channel hub that resolves `resolver`-kind sources. */
    val hub: ChannelApi,
) : SourceLoader {

    /**
     * Runs [block], translating a failure into a [PlaybackException] carrying
     * [reason] (network and geo blocks keep their own reasons).
     */
    private suspend fun <T> attempt(reason: FailReason, block: suspend () -> T): T {
        return try {
            block()
        } catch (e: HttpException) {
            val status = e.statusCode
            // Only 403 and 451 become GEO_BLOCKED; every other HTTP status keeps the caller's
            // reason.
            val resolved = if (status == 403 || status == 451) FailReason.GEO_BLOCKED else reason
            throw PlaybackException(resolved, e.message)
        } catch (e: SerializationException) {
            throw PlaybackException(reason, e.message)
        } catch (e: IOException) {
            throw PlaybackException(FailReason.NETWORK, e.message)
        }
    }

    /** Builds a playable for one source, or null when it has no URL to play. */
    private suspend fun resolveSource(source: Source): Playable? {
        val url = source.url
        val headers = source.headers as Map<String, String>
        return when (source.kind) {
            "hls" -> url?.let { AppUtilsKt.withAuthorizationHeader(it, "application/x-mpegURL", headers) }
            "dash" -> url?.let {
                Playable(it, "application/dash+xml", headers, true, null, emptyList<Any>(), null)
            }
            "url",
            "file",
            "audio" -> url?.let {
                Playable(it, AppUtilsKt.getMimeTypeFromUrl(it), headers, true, null, emptyList<Any>(), null)
            }
            "mpegts" -> url?.let {
                Playable(it, "video/mp2t", headers, true, null, emptyList<Any>(), null)
            }
            "resolver" -> source.id?.let { resolveAuthenticated(it, headers) }
            else -> null
        }
    }

    /** Resolves an authenticated channel [url] into a playable. */
    private suspend fun resolveAuthenticated(url: String, headers: Map<String, String>): Playable {
        val resolved = attempt(FailReason.TOKEN_FAILED) { hub.resolveChannel(url) }
        val streamUrl = resolved.url!!
        val isPassthroughAudio = resolved.kind == "audio"
        // Audio results get no mime type. Otherwise the type comes from the URL, and HLS is
        // assumed when the URL gives none.
        val mime = if (isPassthroughAudio) null
        else AppUtilsKt.getMimeTypeFromUrl(streamUrl) ?: "application/x-mpegURL"
        // The resolved response's own headers apply over the source's
        // headers when both name the same one.
        return AppUtilsKt.withAuthorizationHeader(streamUrl, mime, headers + (resolved.headers as Map<String, String>))
    }

    override suspend fun load(channel: Channel, index: Int): Pair<Playable, Int> {
        val sources = channel.sources
        // A negative index starts at the first source. An index at or past the end tries nothing
        // and falls through to the error below.
        var i = index.coerceAtLeast(0)
        var bestError: PlaybackException? = null
        while (i < sources.size) {
            val source = sources[i] as Source
            val playable = try {
                resolveSource(source)
            } catch (e: PlaybackException) {
                // Keep the failure whose reason comes first in FALLBACK_ERRORS;
                // unlisted reasons rank last, and ties keep the earlier failure.
                val kept = bestError
                bestError = if (kept == null) {
                    e
                } else {
                    // Unlisted reasons rank -1 and never replace the kept error. For example, a
                    // kept NETWORK error (rank 2) is replaced by a new GEO_BLOCKED error (rank 0).
                    val newRank = FALLBACK_ERRORS.indexOf(e.reason)
                    val keptRank = FALLBACK_ERRORS.indexOf(kept.reason)
                        .let { if (it < 0) Int.MAX_VALUE else it }
                    if (newRank >= 0 && newRank < keptRank) e else kept
                }
                null
            }
            if (playable != null) {
                // Attach the source's DRM scheme + subtitles. The source's
                // drm wins; the playable's own drm is used when it has none.
                val drm = source.drm ?: playable.drm
                // A copy is made only when the source has something to attach. When it copies, the
                // source's subtitles replace the playable's, even when the list is empty.
                val attached = if (source.drm != null || source.subtitles.isNotEmpty()) {
                    Playable.copy(playable, drm, source.subtitles, 8)
                } else {
                    playable
                }
                // The returned index is the one that played, which may be past the requested
                // index.
                return attached to i
            }
            i++
        }
        val error = bestError
        // When every source simply had nothing to play, or the list was empty, no error was kept
        // and NO_SOURCE is reported.
        if (error != null) throw error
        throw PlaybackException(FailReason.NO_SOURCE, "${channel.name}: no playable source")
    }

    companion object {
        /** Source kinds this build can play. */
        val SUPPORTED_TYPES: Set<String> = setOf(
            "hls",
            "dash",
            "audio",
            "file",
            "url",
            "mpegts",
            "resolver",
        )

        // Failure reasons in order of preference when reporting why no
        // source played.
        val FALLBACK_ERRORS = listOf(
            FailReason.GEO_BLOCKED, FailReason.TOKEN_FAILED, FailReason.NETWORK,
        )
    }
}
