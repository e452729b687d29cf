package app.media.session

import addons2.AddonFetcher as AddonHttpApi
import addons2.AddonInfo
import addons2.GuideLoader
import app.bellebex.AccountRepository as AlleNoClient
import app.bellebex.BellebexException
import app.core.Channel as MediaEntry
import app.core.FailReason as ResolveError
import app.core.PlaybackException as ResolveException
import app.core.Playable as ResolvedStream
import app.core.Source as StreamLink
import app.core.SourceLoader as DirectStreamResolver
import app.core.SourceLoader as StreamResolver
import app.iptv.AddonListSource
import app.iptv.ErrorType as AddonErrorCode
import app.iptv.IptvContent
import app.iptv.IptvException as AddonException
import app.vod.CatalogRepository as AddonRepository
import app.vod.VodCatalog as InstalledAddon
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient as HttpClient
import shared.ListenerFactory

// The app's own part of a class that R8 merged with library code (the library part, kept verbatim
// and not built, is MediaSessionHolderLibrary.kt.txt). Kind 2 loads the channels of an add-on IPTV
// list from the installed VOD add-on catalogs; kind 11 resolves AlleNo sources through the Bellebex
// account and hands every other source to the hub resolver.
private val StreamLink.provider: String? get() = kind
private val MediaEntry.title: String get() = name
private suspend fun AlleNoClient.token(): String? = currentKey()
private suspend fun AddonRepository.awaitLoaded() = refreshAll()
private fun AddonRepository.settingsFor(id: String) = getMetadata(id)
private val InstalledAddon.manifestUrl: String? get() = manifest
private fun InstalledAddon.isEnabled() = hasEnabledAddon()
private val InstalledAddon.endpoint: AddonInfo? get() = addon
private fun AddonInfo.isReady() = hasEnabledCatalog()

/**
 * Each constructor fixes kind and decides what state and extra hold. Every method casts those two
 * fields to the types its own constructor stored, so calling a method on a holder built by a
 * different constructor fails with ClassCastException.
 */
class MediaSessionHolder : StreamResolver, AddonListSource {

    val kind: Int
    var state: Any? = null
    var extra: Any? = null

    constructor(
        kind: Int,
        value: Any?
    ) {
        this.kind = kind
        this.state = value
    }

    constructor(
        kind: Int,
        value: Any?,
        extra: Any?
    ) {
        this.kind = kind
        this.state = value
        this.extra = extra
    }

    constructor(
        repository: AddonRepository,
        http: HttpClient
    ) {
        this.kind = 2
        this.state = repository
        this.extra = AddonHttpApi(http)
    }

    override suspend fun loadList(listId: String, addonId: String, now: Long): IptvContent? =
        fetchAddOnManifest(listId, addonId, now) as IptvContent?

    override suspend fun load(
        entry: MediaEntry,
        index: Int
    ): Any? {
        val client = this.extra as AlleNoClient
        val fallback = this.state as DirectStreamResolver
        // A negative index is treated as 0 for the lookup, but the fallback below receives the
        // original index.
        val startIndex = if (index < 0) 0 else index
        val first = entry.sources.getOrNull(startIndex) as StreamLink?
        if (first?.provider != "alleno") {
            return fallback.load(entry, index)
        }

        // A missing token fails at once with TOKEN_FAILED, before any source is tried.
        val token = client.token()
            ?: throw ResolveException(ResolveError.TOKEN_FAILED, "AlleNo: signed out")
        val count = entry.sources.size
        var lastError: ResolveException? = null
        var position = startIndex
        // Walks the sources from startIndex. A source from another provider hands the rest to the
        // fallback at that position, and sources without a url are skipped.
        while (position < count) {
            val source = entry.sources[position] as StreamLink
            if (source.provider != "alleno") {
                return fallback.load(entry, position)
            }
            val link = source.url
            if (link != null) {
                try {
                    val url = client.api.unlockLink(token, link).url
                    val stream = ResolvedStream(116, null, url, ListenerFactory.fromUrl(url), null, null, null, false)
                    // The returned position is the source that unlocked. For example, if sources 0
                    // and 1 are both alleno and 0 fails with a non-network error, success at 1
                    // returns position 1.
                    return Pair(stream, position)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: BellebexException) {
                    // A network failure ends the whole walk at once. Any other bellebex error is
                    // remembered, and the next source is tried.
                    if (e.code == "NETWORK") {
                        throw ResolveException(ResolveError.NETWORK, e.message)
                    }
                    lastError = ResolveException(ResolveError.TOKEN_FAILED, e.message)
                }
            }
            position++
        }
        // When every source failed, the last bellebex error is thrown in preference to NO_SOURCE.
        throw lastError ?: ResolveException(ResolveError.NO_SOURCE, entry.title + ": no link")
    }

    @Throws(AddonException::class)
    suspend fun fetchAddOnManifest(
        url: String,
        manifest: String,
        timeoutMs: Long
    ): Any? {
        val repository = this.state as AddonRepository
        // Waits until the repository has loaded before reading the installed add-ons.
        repository.awaitLoaded()

        // Uses the first installed add-on that has the same manifest URL, is enabled and has a
        // ready endpoint. If there is none, the result is EMPTY.
        val addon = (repository.catalogs.value as Iterable<*>).firstOrNull {
            val candidate = it as InstalledAddon
            candidate.manifestUrl == manifest && candidate.isEnabled() &&
                    candidate.endpoint?.isReady() == true
        } as InstalledAddon?
        if (addon == null) {
            throw AddonException(AddonErrorCode.EMPTY, "add-on not installed", null)
        }
        val endpoint = addon.endpoint!!
        val settings = repository.settingsFor(addon.id)
        val language = Locale.getDefault().language
        // A blank locale language falls back to "es".
        val requestLanguage = if (language.isBlank()) "es" else language
        return withContext(Dispatchers.IO) {
            GuideLoader(endpoint, extra as AddonHttpApi, requestLanguage, settings, url, manifest, timeoutMs).load()
        }
    }

}
