package app.vod

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

// Kotlin-side names of the Java Trakt classes as TraktSyncManager reads them: the JSON helpers of
// TraktJsonKt as extensions, the copy forms of SavedSession and TraktWatched, the watch progress
// entries (VodEntry) of the one-time collection import, and the watchlist entry name.

/** A watchlist entry: series flag, Trakt ids, title and year. */
typealias TraktWatchlistItem = TraktListItem

/** The refresh state while a forced refresh of the watched lists runs. */
object StartingState

fun JsonElement?.asObject(): JsonObject? = TraktJsonKt.asObject(TraktSyncManager.jsonHelper, this)

@Suppress("UNCHECKED_CAST")
fun JsonElement?.asList(): List<JsonElement> = TraktJsonKt.asList(TraktSyncManager.jsonHelper, this) as List<JsonElement>

fun JsonElement?.asString(): String? = TraktJsonKt.asString(this)

fun JsonElement?.asInt(): Int? = TraktJsonKt.asInt(this)

fun JsonElement?.asLong(): Long? = TraktJsonKt.asLong(this)

fun JsonElement?.traktIds(): Progress? = TraktJsonKt.traktIds(this)

/** The key a title's Trakt match is cached under (catalog, kind and id). */
fun matchKey(ref: VodRef): String = TraktJsonKt.cacheKey(ref)

/** The ref's own id as a TMDB id, when its catalog is not a media server and the id is numeric. */
fun tmdbIdOf(ref: VodRef, catalog: VodCatalog?): Long? = TraktJsonKt.parseIdRef(ref, catalog)

val VodEntry.watched: Boolean get() = done

val VodEntry.ref: VodRef get() = meta

val VodEntry.watchedAt: Long get() = at

fun SavedSession.copy(
    token: String? = this.token,
    refresh: String? = this.refresh,
    expiresAt: Long = this.expiresAt,
    user: String? = this.user,
    matches: Map<String, Progress> = this.matches,
    pending: List<TraktPending> = this.pending,
    imported: Boolean = this.imported,
): SavedSession = SavedSession(token, refresh, expiresAt, user, matches, pending, imported)

fun TraktWatched.copy(
    movies: Set<Long> = this.movies,
    moviesTmdb: Set<Long> = this.moviesTmdb,
    episodes: Map<Long, Set<Int>> = this.episodes,
    episodesTmdb: Map<Long, Set<Int>> = this.episodesTmdb,
): TraktWatched = TraktWatched(movies, moviesTmdb, episodes, episodesTmdb)

/** The Trakt app credentials: this build carries none (both are empty), so Trakt stays off. */
val TraktConfig.clientId: String get() = ""

val TraktConfig.clientSecret: String get() = ""
