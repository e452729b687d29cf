/*
 * Builds IPTV content from an addon's live catalogs. It pages through each catalog, turns channels
 * not seen before into Channel entries grouped by name, and collects any XMLTV guide URL from each
 * catalog's first page into logoUrls. Per-channel guides are fetched with fetchEpg only when no
 * such URL was found and the addon's resources include "live". A SourceException raised anywhere
 * in this path is rethrown as an IptvException.
 */
package addons2

import app.core.Channel
import app.core.ChannelGroup
import app.core.MediaType
import app.core.Programme
import app.core.Source
import app.iptv.IptvContent
import app.iptv.IptvException
import app.iptv.ErrorType
import app.vod.SourceErrorReason
import app.vod.SourceException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

class GuideLoader(
    private val addon: AddonInfo,
    private val httpClient: AddonFetcher,
    private val lang: String,
    private val headers: Map<String, String?>,
    private val baseUrl: String,
    private val addonId: String,
    private val fetchTime: Long
) {

    suspend fun load(): IptvContent {
        return try {
            val logoUrls = ArrayList<String>()
            val grouped = mutableMapOf<String, MutableList<Channel>>()
            // Only catalogs flagged live are read, and they are read in their listed order.
            val catalogs = (addon.catalogs as List<AddonCatalogEntry>).filter { it.live }
            val source = addon.base

            for (catalog in catalogs) {
                // seen is reset for each catalog, so a channel id that appears in two catalogs is
                // added twice.
                val seen = LinkedHashSet<String>()
                val maxPages = 20
                for (page in 0 until maxPages) {
                    // skip is the number of distinct ids seen so far and is null on the first
                    // page; after pages with 50 and 40 new ids, the next skip is "90".
                    val skip = seen.size.takeIf { it > 0 }?.toString()
                    val url = ManifestParser.buildResourceUrl(
                        addon, "catalog", listOf("channel", catalog.id), mapOf("skip" to skip, "lang" to lang), headers
                    )
                    val body = AddonFetcher.fetchJson(httpClient, url)
                    // The first page may name an XMLTV guide.
                    if (page == 0) {
                        // The URL is resolved against the addon base and kept only if it is an
                        // http URL.
                        ManifestParser.resolveUrl(source, ManifestParser.getString(ManifestParser.parseJsonObject(body), "xmltv", 2000))
                            ?.takeIf(ManifestParser::isHttpUrl)
                            ?.let(logoUrls::add)
                    }
                    val channels = ManifestParser.parseChannels(body, source) as List<AddonChannel>
                    // seen.add returns false for ids already seen, so a page with only repeats
                    // ends paging for this catalog before the 20-page limit.
                    val newChannels = channels.filter { seen.add(it.id) }
                    if (newChannels.isEmpty()) {
                        break
                    }
                    newChannels.forEach { channel ->
                        val group = channel.group.ifEmpty { catalog.name }
                        // Each channel's id is baseUrl plus "/" plus the addon channel id, its
                        // source payload is the JSON array [addonId, channel id], and a missing
                        // number becomes 0.
                        grouped.getOrPut(group) { mutableListOf() }.add(
                            Channel(
                                "$baseUrl/${channel.id}", channel.name, MediaType.TV, "", group,
                                listOf(
                                    Source(
                                        "addon", null,
                                        JsonArray(listOf(JsonPrimitive(addonId), JsonPrimitive(channel.id))).toString(), null, null, null, 120
                                    )
                                ),
                                channel.logo, channel.id, false,
                                channel.number ?: 0, emptyList<String>(), null
                            )
                        )
                    }
                }
            }

            // Groups keep the order in which they were first seen, and channels within each group
            // are sorted by name.
            val channelGroups = grouped.map { (title, channels) ->
                ChannelGroup(
                    title,
                    channels.sortedBy(Channel::name)
                )
            }

            // Per-channel guides are fetched only when no XMLTV guide was found and the addon offers "live".
            val epgProgrammes: Map<String, List<Programme>> = if (logoUrls.isNotEmpty() || !addon.resources.contains("live")) {
                emptyMap()
            } else {
                val allChannels = channelGroups.flatMap { it.channels as List<Channel> }
                fetchEpg(allChannels, addon, fetchTime, lang, headers, httpClient)
            }

            IptvContent(
                baseUrl, channelGroups, emptyList<Any>(), emptyList<Any>(), epgProgrammes,
                logoUrls, emptyMap<String, Any>(), fetchTime, false
            )
        } catch (error: SourceException) {
            // A NETWORK reason maps to a network error, and any other reason maps to a format
            // error.
            val kind = if (error.reason == SourceErrorReason.NETWORK) ErrorType.NETWORK else ErrorType.FORMAT
            throw IptvException(kind, error.message, error)
        }
    }
}
