package app.iptv

import app.core.Channel
import app.core.ChannelGroup
import app.core.Programme
import app.core.Source
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import okhttp3.Response

/** Where an IPTV list comes from: an M3U address, an imported M3U file, an Xtream account or an add-on. */
typealias ListSource = XtreamSource

/** The playlist table as screens read it: the lists, the selected one, and removal. */
interface PlaylistSource {
    val lists: StateFlow<List<IptvList>>
    val selectedId: StateFlow<String?>
    suspend fun remove(id: String)
}

/** Loads the channels of an add-on list from the add-on's catalogs and guide. */
fun interface AddonListSource {
    suspend fun loadList(listId: String, addonId: String, now: Long): IptvContent?
}

/** Which Xtream catalog [PlaylistRepository.parseCategories] loads. */
enum class ServiceStrategy { VOD, Series }

/** The stream format asked of an Xtream server: HLS when the account allows it, else its first allowed format. */
internal fun XtreamAccountInfo.liveFormat(): String {
    val formats = allowedFormats.map { it.toString() }
    return if ("m3u8" in formats || formats.isEmpty()) "m3u8" else formats.first()
}

@Suppress("UNCHECKED_CAST")
internal val IptvContent.groups: List<ChannelGroup> get() = live as List<ChannelGroup>

@Suppress("UNCHECKED_CAST")
internal val ChannelGroup.channelList: List<Channel> get() = channels as List<Channel>

@Suppress("UNCHECKED_CAST")
internal val Channel.streams: List<Source> get() = sources as List<Source>

internal fun Channel.copy(streams: List<Source>): Channel =
    Channel(id, name, kind, region, group, streams, logo, epg, geo, number, tags, unplayable)

internal fun ChannelGroup.copy(channels: List<Channel>): ChannelGroup = ChannelGroup(name, channels)

/** The same content with another guide or stale flag. */
internal fun IptvContent.copy(epg: Map<*, *> = this.epg, stale: Boolean = this.stale): IptvContent =
    IptvContent(listId, live, vod, series, epg, epgUrls, catchup, fetchedAt, stale)

/** Parses an XMLTV response (plain or gzipped) into the programmes of [wanted] channels around [now] (seconds). */
@Suppress("UNCHECKED_CAST")
internal suspend fun parseXmltv(response: Response, now: Long, wanted: Set<String>): XmltvGuide =
    coroutineScope(XmltvParseCoroutine(response, now, wanted, null) as suspend CoroutineScope.() -> XmltvGuide)

@Suppress("UNCHECKED_CAST")
internal val XmltvGuide.programmeMap: Map<String, List<Programme>> get() = programmes as Map<String, List<Programme>>
