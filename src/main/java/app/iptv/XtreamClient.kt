/*
 * Talks to an Xtream Codes style server through its player_api.php endpoint and turns the JSON it
 * returns into account info, live channel groups with catchup data, series and movie catalogs, and
 * the seasons of one series. Each API call builds its URL with buildUrl, which puts the username
 * and password in the query, and then goes through request. request maps 401/403 to AUTH errors
 * and other non-success codes to HTTP errors, and runs the parse lambda on the IO dispatcher.
 * Catalog methods make two calls in sequence, categories first and then the full item list, and
 * group the items in the server's category order. Playback URLs put the username and password in
 * the URL path.
 */
package app.iptv

import app.core.Channel
import app.core.ChannelGroup
import app.core.MediaType
import app.core.Source
import java.util.Locale
import java.util.TreeMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Servicio Xtream Codes: login, categorías, streams en vivo, catálogo de
 * series/películas y la ficha completa de una serie (temporadas/episodios).
 */
class XtreamClient internal constructor(
    source: Xtream, private val httpClient: OkHttpClient, private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * The server address is normalized and parsed once, when the client is built, so an address
     * that does not parse throws FORMAT right away instead of on the first request.
     */
    private val base = normalizeServerUrl(source.serverUrl).toHttpUrlOrNull()
        ?: throw IptvException(ErrorType.FORMAT, "not a server address")
    internal val username = source.username
    internal val password = source.password
    internal val baseUrl: HttpUrl get() = base

    suspend fun login(): XtreamAccountInfo {
        // With a null action, buildUrl sends no action parameter, and the whole root object is
        // returned unparsed so that both user_info and server_info can be read from it.
        val root = request(buildUrl(null)) { it }
        val user = objectOf("user_info", root)
        // Login is rejected unless auth is exactly 1, and also when user_info is not an object;
        // the server's message is used as the error text, with "rejected" as the fallback.
        if (user !is JsonObject || user["auth"].getInt() != 1) {
            throw IptvException(ErrorType.AUTH, objectOf("message", user).getString() ?: "rejected")
        }
        // Cualquier estado distinto de "Active" rechaza el login.
        val status = user["status"].getString()
        // A missing status passes. The check ignores case, so "active" is accepted, while
        // "Expired" throws with that word as the message.
        if (status != null && !status.equals("Active", ignoreCase = true)) {
            throw IptvException(ErrorType.AUTH, status)
        }
        val server = objectOf("server_info", root)
        // An exp_date of zero or less becomes null. Output formats are lowercased with
        // Locale.ROOT, and entries that are not strings are dropped.
        return XtreamAccountInfo(
            status,
            user["exp_date"].getLong()?.takeIf { it > 0 },
            user["is_trial"].getBoolean(),
            user["max_connections"].getInt(),
            user["active_cons"].getInt(),
            ArrayList(user["allowed_output_formats"].getArray()
                .mapNotNull { it.getString()?.lowercase(Locale.ROOT) }),
            user["message"].getString(),
            objectOf("timezone", server).getString(),
            objectOf("timestamp_now", server).getLong()
        )
    }

    /**
     * Canales en vivo agrupados por categoría. Devuelve también el mapa de
     * catchup por id de canal.
     */
    suspend fun getLiveStreams(
        listId: String, format: String
    ): XtreamLive {
        // category_id is paired with null, so buildUrl leaves it out and the server returns every
        // live stream in one list.
        val cats = request(buildUrl("get_live_categories")) { root -> root.getArray().mapNotNull(::parseCategory) }
        val streams = request(buildUrl("get_live_streams", "category_id" to null)) { root ->
            root.getArray().mapNotNull(::parseLiveStream)
        }
        val catchup = LinkedHashMap<String, Catchup>()
        // Maps a category id to its name. Channels are then grouped by that name, so two
        // categories that share a name end up in one group.
        val names = LinkedHashMap<String, String>().apply {
            cats.forEach { put(it.categoryId, it.categoryName) }
        }
        // The buckets are filled in advance in category order, so the groups follow the server's
        // order. Names first seen later are appended at the end.
        val buckets = LinkedHashMap<String, MutableList<Channel>>().apply {
            cats.forEach { put(it.categoryName, mutableListOf()) }
        }
        streams.forEachIndexed { index, stream ->
            val group = names[stream.categoryId] ?: "Sin categoría"
            // The channel id is scoped by listId, so with listId "L1" the stream 42 becomes
            // "L1/live/42".
            val channelId = "$listId/live/${stream.id}"
            // "m3u8" gives an "hls" source and any other format gives "url", for example
            // base/live/user/pass/42.ts. The icon is kept only for http(s) links. The channel
            // number is num when it is positive, otherwise the 1-based position in the full stream
            // list, not the position within the group.
            buckets.getOrPut(group) { mutableListOf() }.add(Channel(
                channelId,
                stream.name,
                if (stream.type == "radio_streams") MediaType.RADIO else MediaType.TV,
                "",
                group,
                listOf(Source(
                    if (format == "m3u8") "hls" else "url",
                    buildStreamUrl("live", "${stream.id}.$format"), null, null, null, null, 124
                )),
                stream.icon?.takeIf { it.startsWith("http://") || it.startsWith("https://") },
                stream.epgId,
                false,
                stream.num?.takeIf { it > 0 } ?: (index + 1), emptyList<String>(), null
            ))
            // Only streams that have archive days get a catchup entry, keyed by the same scoped
            // channel id.
            if (stream.archiveDays > 0) {
                catchup[channelId] = Catchup("xtream", stream.archiveDays, null)
            }
        }
        // Categories that ended up with no channels are dropped from the result.
        val result = buckets.mapNotNull { (name, channels) ->
            channels.takeIf { it.isNotEmpty() }?.let { ChannelGroup(name, it) }
        }
        return XtreamLive(ArrayList(result), catchup)
    }

    /** URL para reproducir un stream del servidor (vivo/vod/series). */
    fun buildStreamUrl(type: String, growStreamId: String): String = base.newBuilder()
        .addPathSegment(type).addPathSegment(username).addPathSegment(password)
        .addPathSegment(growStreamId).build().toString()
    /** Catálogo de series agrupado por categoría: dos llamadas (categorías y catálogo). */
    suspend fun getSeriesCategories(): List<SeriesGroup> {
        val cats = request(buildUrl("get_series_categories")) { root -> root.getArray().mapNotNull(::parseCategory) }
        // Entries without series_id are skipped. parseVod uses rating as it is, or else doubles
        // rating_5based (4.5 becomes 9.0) and drops the result when it is zero.
        val items = request(buildUrl("get_series", "category_id" to null)) { root ->
            root.getArray().mapNotNull { element ->
                objectOf("series_id", element).getLong()?.let { parseVod(it, element) }
            }
        }
        // Series are grouped by category id; an id that is not in cats falls into the leading
        // uncategorized group.
        return groupSeries(cats, items, { it.categoryId }) { id, name, list ->
            SeriesGroup(id, name, list)
        }
    }

    /** Películas en catálogo: misma fórmula. */
    suspend fun getVodCategories(): List<VodGroup> {
        val cats = request(buildUrl("get_vod_categories")) { root -> root.getArray().mapNotNull(::parseCategory) }
        // parseVodItem returns null for entries it cannot map, and mapNotNull removes them.
        val items = request(buildUrl("get_vod_streams", "category_id" to null)) { root ->
            root.getArray().mapNotNull { element -> parseVodItem(element) }
        }
        return groupSeries(cats, items, { it.categoryId }) { id, name, list ->
            VodGroup(id, name, list)
        }
    }

    /** Ficha completa de una serie: temporadas + episodios. */
    suspend fun getSeriesInfo(seriesId: Long): SeriesInfo {
        // The id is sent as the series_id query parameter, and the root is returned as it is, to
        // be checked below.
        val root = request(buildUrl("get_series_info", "series_id" to seriesId.toString())) { it }
        if (root !is JsonObject) {
            throw IptvException(ErrorType.FORMAT, "series_info")
        }
        // Indexes the season metadata by season_number and drops entries that have none; if a
        // number repeats, toMap keeps the last entry.
        val seasonsMeta = root["seasons"].getArray().mapNotNull { el ->
            objectOf("season_number", el).getInt()?.let { it to el }
        }.toMap()
        // A TreeMap keyed by season number, so seasons are emitted in ascending order whatever
        // order the server uses.
        val bySeason = TreeMap<Int, MutableList<Episode>>()
        val episodes = root["episodes"]
        if (episodes is JsonObject) {
            // In the object form, each key is a season number as text; a key that is not numeric
            // gives null, and addEpisode then falls back to the episode's own fields.
            for ((spKey, arr) in episodes) {
                val season = spKey.toIntOrNull()
                for (e in arr.getArray()) addEpisode(bySeason, e, season)
            }
        } else if (episodes is JsonArray) {
            // In the array form there are no season keys; nested arrays are flattened and plain
            // items are added directly.
            for (item in episodes) if (item is JsonArray) {
                for (e in item) addEpisode(bySeason, e, null)
            } else addEpisode(bySeason, item, null)
        }
        // Each season takes its name and cover from the metadata when present, preferring
        // cover_big, otherwise "Temporada n"; episodes are sorted by episode number.
        val seasons = bySeason.map { (n, list) ->
            val meta = seasonsMeta[n]
            Season(
                n,
                objectOf("name", meta).getString() ?: "Temporada $n",
                list.sortedBy { it.number },
                objectOf("cover_big", meta).getString() ?: objectOf("cover", meta).getString(),
                objectOf("air_date", meta).getString()
            )
        }
        // `info` trae la ficha de la serie.
        val info = root["info"] ?: JsonObject(mapOf())
        // When info is missing, an empty object is used, so parseVod falls back to the id as the
        // name and leaves the other fields null.
        return SeriesInfo(parseVod(seriesId, info), ArrayList(seasons))
    }
    // ── helpers ──────────────────────────────────────────────────────────────

    private fun buildUrl(action: String?, vararg extra: Pair<String, String?>): HttpUrl =
        base.newBuilder().addPathSegment("player_api.php")
            .addQueryParameter("username", username)
            .addQueryParameter("password", password).apply {
                // login passes a null action, so this parameter is left out of its URL.
                if (action != null) addQueryParameter("action", action)
                // Extra pairs with a null value are skipped, which is how "category_id" to null
                // requests every category.
                extra.forEach { (k, v) -> if (v != null) addQueryParameter(k, v) }
            }.build()

    private suspend fun <T> request(url: HttpUrl, parse: (JsonElement) -> T): T {
        val httpRequest = Request.Builder().url(url).addHeader("Accept", "application/json").build()
        val response = httpClient.awaitCall(httpRequest)
        return response.use {
            // 401 and 403 are checked before isSuccessful, so that they are reported as AUTH and
            // not as generic HTTP errors.
            if (it.code == 401 || it.code == 403) throw IptvException(ErrorType.AUTH, "HTTP ${it.code}")
            if (!it.isSuccessful) throw IptvException(ErrorType.HTTP, "HTTP ${it.code}")
            // Parsing runs on ioDispatcher inside use, so the response is closed only after the
            // body has been read and parsed.
            withContext(ioDispatcher) { parse(json.parseToJsonElement(it.body!!.string())) }
        }
    }

    /**
     * Agrupa el catálogo por categoría; lo que no cae en una categoría conocida
     * va a "Sin categoría", al principio de la lista.
     */
    private inline fun <E, T : Any> groupSeries(
        cats: List<SeriesCategory>,
        items: List<E>,
        categoryOf: (E) -> String?,
        build: (String?, String, List<E>) -> T
    ): List<T> {
        // Buckets are keyed by category id; the null key collects items whose category is missing
        // or unknown.
        val buckets = LinkedHashMap<String?, MutableList<E>>().apply { cats.forEach { put(it.categoryId, mutableListOf()) } }
        for (item in items) {
            // An id that matches none of the categories becomes null. With cats "1" and "2", an
            // item in category "9" lands in the null bucket.
            val key = categoryOf(item)?.takeIf { k -> cats.any { it.categoryId == k } }
            buckets.getOrPut(key) { mutableListOf() }.add(item)
        }
        // Groups are built in category order and empty ones are skipped.
        val result = cats.mapNotNull { c ->
            buckets[c.categoryId]?.takeIf { it.isNotEmpty() }?.let { build(c.categoryId, c.categoryName, it) }
        }.toMutableList()
        // The uncategorized group is inserted at index 0 with a null id, so it is listed first.
        buckets[null]?.takeIf { it.isNotEmpty() }?.let { result.add(0, build(null, "Sin categoría", it)) }
        return result
    }



    private fun addEpisode(bySeason: TreeMap<Int, MutableList<Episode>>, e: JsonElement, seasonKey: Int?) {
        // Episodes without an id are skipped, because the id is needed for the stream URL.
        val id = objectOf("id", e).getString() ?: return
        // The season is taken from the episode's own season, then the key it was listed under,
        // then info.season, and finally 0.
        val season = objectOf("season", e).getInt() ?: seasonKey
            ?: objectOf("season", objectOf("info", e)).getInt() ?: 0
        // Without container_extension the URL uses "mp4", for example
        // base/series/user/pass/77.mp4.
        val ext = objectOf("container_extension", e).getString() ?: "mp4"
        val info = objectOf("info", e)
        // The title falls back from title to info.name to the episode id, and a missing
        // episode_num becomes 0.
        bySeason.getOrPut(season) { mutableListOf() }.add(Episode(
            id, objectOf("episode_num", e).getInt() ?: 0, season,
            objectOf("title", e).getString() ?: objectOf("name", info).getString() ?: id,
            buildStreamUrl("series", "$id.$ext"), ext,
            objectOf("plot", info).getString(), objectOf("movie_image", info).getString(),
            objectOf("duration_secs", info).getInt()
        ))
    }

    /** One entry of get_vod_streams (ItemMapper's item kind); null without a stream id. */
    private fun parseVodItem(element: JsonElement): VodItem? = ItemMapper(this, 1).invoke(element) as VodItem?

    companion object {
        // A lenient parser that ignores unknown keys, shared by all requests and by parseVod.
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
        }

        /**
         * Ficha de una serie leída de forma tolerante; `rating_5based` se pasa
         * a la escala 0–10.
         */
        @JvmStatic
        fun parseVod(id: Long, element: JsonElement): SeriesItem = SeriesItem(
            id,
            objectOf("name", element).getString() ?: objectOf("title", element).getString() ?: id.toString(),
            objectOf("category_id", element).getString()
                ?: objectOf("category_ids", element).getArray().firstOrNull().getString(),
            objectOf("cover", element).getString(),
            objectOf("plot", element).getString(),
            objectOf("genre", element).getString(),
            objectOf("releaseDate", element).getString() ?: objectOf("release_date", element).getString(),
            objectOf("rating", element).getDouble()
                ?: objectOf("rating_5based", element).getDouble()?.times(2)?.takeIf { it > 0 },
            objectOf("backdrop_path", element).getArray().firstOrNull().getString()
                ?: objectOf("backdrop_path", element).getString()
        )
    }
}
