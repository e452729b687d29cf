/*
 * Turns M3U playlist text into channel groups, either fetched from a URL or given directly. load
 * fetches the playlist with caching off and hands the body to parse. parse walks the lines keeping
 * pending #EXTINF, group and option state, which the next stream line takes and clears, and
 * gathers header attributes and guide URLs from #EXTM3U lines. build then groups the entries by
 * group name and channel key, merging repeats into extra sources. It gets each channel's id from
 * the caller's channelIds, notes catch-up settings and numbers the channels.
 */
package app.iptv

import app.core.Channel
import app.core.ChannelGroup
import app.core.MediaType
import app.core.Source
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads and parses M3U playlists into channel groups. Each stream line (with the #EXTINF,
 * #EXTGRP, #EXTVLCOPT and #KODIPROP lines before it) goes through [StreamParser.parseStream];
 * stream lines naming the same channel in the same group become one channel with several sources.
 */
class M3uLoader(private val http: OkHttpClient) {

    suspend fun load(url: String, channelIds: (String) -> String): M3uPlaylist {
        val response = http.awaitCall(Request.Builder().url(url).header("Cache-Control", "no-store").build())
        return response.use {
            // A non-2xx answer throws before any parsing; use closes the response on both paths.
            if (!it.isSuccessful) throw IptvException(ErrorType.HTTP, "HTTP ${it.code}")
            parse(it.body!!.string(), channelIds)
        }
    }

    fun parse(text: String, channelIds: (String) -> String): M3uPlaylist {
        val epgUrls = LinkedHashSet<String>()
        val headerAttributes = LinkedHashMap<String, String>()
        val options = LinkedHashMap<String, String>()
        val entries = ArrayList<M3uEntry>()
        var extInf: String? = null
        var group: String? = null
        for ((index, raw) in text.lineSequence().withIndex()) {
            // A byte order mark is stripped only from the first line.
            val line = (if (index == 0) raw.removePrefix("\ufeff") else raw).trim()
            when {
                line.isEmpty() -> continue
                line.startsWith("#EXTM3U", ignoreCase = true) -> {
                    @Suppress("UNCHECKED_CAST")
                    val attrs = StreamParser.parseAttributes(line.substring(7)) as Map<String, String>
                    for ((name, value) in attrs) {
                        // Repeated header attributes keep their first value. Guide URLs are split
                        // on commas and kept once each in first-seen order, so "a.xml, b.xml" adds
                        // two.
                        headerAttributes.putIfAbsent(name, value)
                        if (name == "x-tvg-url" || name == "tvg-url" || name == "url-tvg") {
                            value.split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { epgUrls.add(it) }
                        }
                    }
                }
                // A new #EXTINF clears the group, so only an #EXTGRP after it applies to the
                // stream.
                line.startsWith("#EXTINF", ignoreCase = true) -> { extInf = line; group = null }
                line.startsWith("#EXTGRP:", ignoreCase = true) -> group = line.substring(8).trim()
                line.startsWith("#EXTVLCOPT:", ignoreCase = true) -> StreamParser.parseHeaderLine(line.substring(11), options)
                line.startsWith("#KODIPROP:", ignoreCase = true) -> StreamParser.addHeaderLine(line.substring(10), options)
                line.startsWith("#") -> continue
                else -> {
                    entries.add(StreamParser.parseStream(line, extInf, group, options))
                    // Clearing here ties each set of #EXTVLCOPT/#KODIPROP options to the one
                    // stream line that follows them.
                    options.clear()
                    extInf = null
                    group = null
                }
            }
        }
        return build(entries, M3uHeader(epgUrls.toList(), headerAttributes), channelIds)
    }

    private fun build(entries: List<M3uEntry>, header: M3uHeader, channelIds: (String) -> String): M3uPlaylist {
        // group name -> channel key -> channel in the making
        val groups = LinkedHashMap<String, LinkedHashMap<String, ChannelEntry>>()
        val catchup = LinkedHashMap<String, Catchup>()
        for (entry in entries) {
            @Suppress("UNCHECKED_CAST")
            val attrs = entry.attrs as Map<String, String>
            // Streams without a group fall into "Other".
            val groupName = entry.group ?: "Other"
            val tvgId = attrs["tvg-id"]?.takeIf { it.isNotBlank() }
            val title = entry.title.ifBlank { attrs["tvg-name"] ?: entry.url }
            // The key is the slug of tvg-id, else of the title; an empty slug falls back to the
            // URL's slug.
            val key = StreamParser.slugify(tvgId ?: title).ifEmpty { StreamParser.slugify(entry.url) }
            val channels = groups.getOrPut(groupName) { LinkedHashMap() }
            val source = Source(StreamParser.guessStreamType(entry.url), entry.url, null, entry.headers, null, null, 116)
            val existing = channels[key]
            if (existing != null) {
                // A repeated key only adds a source; its title, logo and catch-up attributes are
                // ignored. Keys are per group, so the same channel in two groups stays two
                // channels.
                existing.streams.add(source)
                continue
            }
            // The caller maps "groupSlug/key" to the channel id.
            val id = channelIds("${StreamParser.slugify(groupName)}/$key")
            val kind = if (attrs["radio"].equals("true", ignoreCase = true)) MediaType.RADIO else MediaType.TV
            channels[key] = ChannelEntry(
                id, title, kind, attrs["tvg-logo"]?.takeIf { it.isNotBlank() }, groupName, tvgId, tvgId,
                attrs["tvg-chno"]?.trim()?.toIntOrNull(), arrayListOf(source),
            )
            // catchup-days wins over timeshift, and a non-numeric value counts as 0. An entry is
            // recorded when days are positive or a catchup type is named, with the type defaulting
            // to "default".
            val days = (attrs["catchup-days"] ?: attrs["timeshift"])?.trim()?.toIntOrNull() ?: 0
            val type = attrs["catchup"]?.takeIf { it.isNotBlank() }
            if (days > 0 || type != null) catchup[id] = Catchup(type ?: "default", days, attrs["catchup-source"])
        }
        // position runs across all groups and is bumped before use. With groups of 2 and 3
        // channels, the third channel overall gets number 3 unless tvg-chno gives one.
        var position = 0
        val result = ArrayList<ChannelGroup>(groups.size)
        for ((name, channels) in groups) {
            result.add(ChannelGroup(name, channels.values.map { c ->
                position++
                @Suppress("UNCHECKED_CAST")
                val streams = (c.streams as List<Source>).toList()
                // A channel with no http(s) stream is tagged with the scheme of its first stream.
                val unplayable = if (streams.any { (it.url ?: "").let { u -> u.startsWith("http://", true) || u.startsWith("https://", true) } }) null
                    else "scheme:" + (streams.first().url ?: "").substringBefore(':').lowercase(Locale.ROOT)
                Channel(
                    c.id, c.title, c.kind, "", c.group, streams, c.logo, c.epgId, false,
                    c.number ?: position, emptyList<String>(), unplayable,
                )
            }))
        }
        // The count is of stream lines, merged ones included.
        return M3uPlaylist(result, header, catchup, entries.size)
    }
}
