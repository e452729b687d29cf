package app.sync

import addons2.AddonWorkerCoroutine
import app.core.Channel
import app.core.FailReason
import app.core.PlaybackException
import app.core.Source
import app.vod.VodLink
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/**
 * Plays [channel] from its source at [index]. A source of kind "addon" (a channel of an add-on IPTV
 * list, GuideLoader: its id is the JSON pair [add-on manifest, channel id]) is first asked of the installed
 * add-on: its "stream" resource for the channel, in the device language and with the add-on's
 * settings (AddonWorkerCoroutine state 0), gives the streams, which are played through the resolver
 * like a channel's own sources; the index that played is the add-on source's. Every other source
 * goes to the resolver as it is.
 */
suspend fun CatalogSyncSource.loadChannel(channel: Channel, index: Int): Any? {
    val at = index.coerceAtLeast(0)
    val source = channel.sources.getOrNull(at) as Source?
    if (source?.kind != "addon") return resolver.load(channel, index)
    val ids = runCatching { Json.parseToJsonElement(source.id ?: "").jsonArray.map { it.jsonPrimitive.content } }.getOrNull()
    val catalog = ids?.takeIf { it.size == 2 }?.let { (manifest, _) ->
        settingsStore.catalogs.value.firstOrNull { it.manifest == manifest && it.hasEnabledAddon() }
    } ?: throw PlaybackException(FailReason.NO_SOURCE, channel.name + ": add-on not installed")
    // A blank locale language falls back to "es", as for the add-on's channel list.
    val language = Locale.getDefault().language.ifBlank { "es" }
    @Suppress("UNCHECKED_CAST")
    val fetch = AddonWorkerCoroutine(this, catalog.addon, ids[1], language, catalog, null, 0) as suspend CoroutineScope.() -> Any?
    @Suppress("UNCHECKED_CAST")
    val streams = withContext(Dispatchers.IO, fetch) as List<VodLink>
    val sources = streams.map { link ->
        val kind = if (link.kind == "hls" || link.kind == "dash" || link.kind == "mpegts") link.kind else "file"
        Source(kind, link.url, null, link.headers, link.drm, link.subtitles, 0)
    }
    val resolved = Channel(channel.id, channel.name, channel.kind, channel.region, channel.group, sources, channel.logo,
        channel.epg, channel.geo, channel.number, channel.tags, channel.unplayable)
    val played = resolver.load(resolved, 0) as Pair<*, *>
    return Pair(played.first, at)
}
