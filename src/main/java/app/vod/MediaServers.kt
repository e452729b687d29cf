/*
 * Turns a media server's library into VOD catalog entries and gives the name rules the share and
 * DLNA walks use. Network calls go through getJson or soapBrowse on the IO dispatcher, and every
 * failure becomes a SourceException with a reason: AUTH, HTTP, NETWORK, UNSUPPORTED, BAD_ADDRESS
 * or SETUP. Sign-in is done first. authenticateJellyfin, or the Plex PIN steps requestPin →
 * pollPin → fetchResources → linkServer, give a VodServer whose url, user and token every later
 * request reads. The load functions then fill a caller's LibraryBuilder and report progress steps
 * of 5 and 8. The name parsers are pure and need no server.
 */
package app.vod

import java.io.File
import java.io.IOException
import java.io.StringReader
import java.net.InetAddress
import java.util.Locale
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.w3c.dom.Element
import org.xml.sax.InputSource

/**
 * The media servers a VOD catalog can be built from: Jellyfin (user sign-in), Plex (PIN link and
 * the account's servers), DLNA (ContentDirectory browse) and SMB shares (the walk itself is
 * MultiStepTask kind 21). A server's library is gathered into a [LibraryBuilder] and written as a
 * catalog database; the title rules below (episode, season folder, movie year) serve every kind.
 */
object MediaServers {
    /**
     * Client name sent in the Jellyfin authorization header and as X-Plex-Product.
     */
    private const val PRODUCT = "Ixdelio"
    /**
     * Page size for Jellyfin item pages (Limit) and for DLNA Browse requests (RequestedCount);
     * both paging loops stop on a page shorter than this or on a reported total.
     */
    private const val PAGE = 200
    /**
     * Lenient and ignoring unknown keys, so extra or loosely formatted fields in a server reply do
     * not make getJson fail.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }
    private val jsonType = "application/json".toMediaType()

    // ── file and title rules ────────────────────────────────────────

    @JvmField val videoExtensions: Set<String> = setOf("mkv", "mp4", "avi", "m4v", "mov", "wmv", "ts", "m2ts", "mpg", "mpeg", "webm", "flv", "3gp", "vob", "ogv")
    @JvmField val imageExtensions: List<String> = listOf("jpg", "jpeg", "png", "webp")
    @JvmField val folderPosterNames: List<String> = listOf("poster", "folder", "cover", "movie", "show", "default")
    /**
     * Matches whole folder names, ignoring case: dot-folders, NAS index and recycle folders, and
     * extra, sample and subtitle folders ("Extras", "sample", "Subs").
     */
    @JvmField val ignoredFolders: Regex = Regex("^(\\..*|@eaDir|#recycle|\\\$RECYCLE\\.BIN|System Volume Information|lost\\+found|extras?|featurettes|samples?|subs|subtitles)$", RegexOption.IGNORE_CASE)
    /**
     * Matches a whole folder name that names a season: "Season 02", "Temporada 3", "s1". Leading
     * zeros are dropped, so group 2 is the bare number ("02" gives "2").
     */
    @JvmField val seasonPattern: Regex = Regex("^(season|temporada|saison|staffel|s)\\s*0*(\\d{1,3})$", RegexOption.IGNORE_CASE)
    /**
     * Group 1 is the text before the first SxxEyy tag, taken lazily and without trailing
     * separators. Group 2 is a season of up to 2 digits and group 3 an episode of up to 3.
     * "Show.S01E02" gives "Show", "01", "02".
     */
    private val episodePattern = Regex("(?i)(.*?)[\\s._\\-\\[(]*s(\\d{1,2})[\\s._-]*e(\\d{1,3})")
    /**
     * The "1x02" form. The lookarounds keep digits from being part of a longer number, so
     * "1920x1080" never matches: each candidate digit run has a digit next to it.
     */
    private val crossPattern = Regex("(?i)(.*?)[\\s._\\-\\[(]*(?<!\\d)(\\d{1,2})x(\\d{1,3})(?!\\d)")
    /**
     * An episode number at the start of a name, optionally after an "e"/"ep"/"episode"/"cap" word.
     * "03 - Name" gives 3. "1080p" gives nothing because at most 3 digits are taken and the next
     * char may not be a digit.
     */
    private val leadingNumber = Regex("^(?:e|ep|episode|cap|capitulo|capítulo)?[\\s._-]*0*(\\d{1,3})(?!\\d)", RegexOption.IGNORE_CASE)
    /**
     * A year from 1900 to 2099 that has a separator before it and a separator or the end after it.
     * Group 1 is the year.
     */
    private val yearPattern = Regex("[\\s._(\\[]+((?:19|20)\\d{2})(?:[\\s._)\\]]|$)")
    /**
     * Cuts everything from the first quality or codec tag to the end: "The.Office.720p.WEB-DL"
     * keeps "The.Office".
     */
    private val junkPattern = Regex("(?i)[\\s._-]+(1080p|720p|2160p|480p|4k|x264|x265|h264|h265|hevc|bluray|brrip|web-?dl|webrip|dvdrip|hdr|remux).*$")

    /** Natural order for file and folder names: digits by value, letters ignoring case. */
    @JvmField val nameOrder: Comparator<String> = Comparator { a, b -> naturalCompare(a, b) }

    /**
     * Compares runs of digits as numbers and other chars one by one, ignoring case. "ep2" sorts
     * before "ep10" because the run "2" is shorter than "10".
     */
    private fun naturalCompare(a: String, b: String): Int {
        var i = 0
        var j = 0
        while (i < a.length && j < b.length) {
            val ca = a[i]
            val cb = b[j]
            if (ca.isDigit() && cb.isDigit()) {
                // Finds the end of each digit run. The two runs may differ in length, so i and j
                // move apart.
                var ei = i; while (ei < a.length && a[ei].isDigit()) ei++
                var ej = j; while (ej < b.length && b[ej].isDigit()) ej++
                val na = a.substring(i, ei).trimStart('0')
                val nb = b.substring(j, ej).trimStart('0')
                if (na.length != nb.length) return na.length - nb.length
                val c = na.compareTo(nb)
                if (c != 0) return c
                i = ei; j = ej
            } else {
                val c = ca.lowercaseChar().compareTo(cb.lowercaseChar())
                if (c != 0) return c
                i++; j++
            }
        }
        // All compared chars were equal, so the name with less left over sorts first. "Show" comes
        // before "Show 2", and equal names give 0.
        return (a.length - i) - (b.length - j)
    }

    /** The path of [name] inside [folder] (share-relative, '/' separated). */
    @JvmStatic fun childPath(folder: FileEntry, name: String): String =
        if (folder.path.isEmpty() || folder.path.endsWith("/")) folder.path + name else folder.path + "/" + name

    /**
     * Removes quality tags, turns dots and underscores into spaces, trims spaces, dashes and
     * opening brackets at both ends, and collapses runs of spaces. "The.Office.720p" gives "The
     * Office".
     */
    private fun cleanTitle(text: String): String =
        text.replace(junkPattern, "").replace('.', ' ').replace('_', ' ').trim(' ', '-', '[', '(').replace(Regex("\\s+"), " ")

    /**
     * Removes the extension only when it is a known video one. "Show.Name" keeps "Name", while
     * "clip.MKV" loses ".MKV".
     */
    private fun baseName(name: String): String =
        if (name.substringAfterLast('.', "").lowercase(Locale.ROOT) in videoExtensions) name.substringBeforeLast('.') else name

    /**
     * Series title, season and episode from a video name ("Show.S01E02", "Show 1x02"); an empty
     * title takes the folder name, or the parent's when the folder is a season folder.
     */
    @JvmStatic fun parseEpisodeTitle(title: String, container: String, parent: String): Triple<String, Int, Int>? {
        val base = baseName(title)
        // The SxxEyy form is tried before the 1x02 form. A name with neither gives null, so the
        // caller can try parseSeasonFolder.
        val m = episodePattern.find(base) ?: crossPattern.find(base) ?: return null
        val season = m.groupValues[2].toIntOrNull() ?: return null
        val episode = m.groupValues[3].toIntOrNull() ?: return null
        var show = cleanTitle(m.groupValues[1])
        // "S01E02.mkv" leaves an empty title. Inside "Show/Season 1" the show then becomes "Show",
        // and if the folders give no name the whole result is null.
        if (show.isEmpty()) show = showFromFolders(container, parent) ?: return null
        return Triple(show, season, episode)
    }

    /**
     * A numbered video inside a season folder ("Season 2/03 - Name.mkv") is that season's episode;
     * [index] (1-based position in the folder) is used when the name holds no number.
     */
    @JvmStatic fun parseSeasonFolder(index: Int, title: String, container: String, parent: String): Triple<String, Int, Int>? {
        // The folder holding the video must itself be a season folder; "Season 03" gives season 3.
        // Otherwise null.
        val season = seasonPattern.find(container.trim())?.groupValues?.get(2)?.toIntOrNull() ?: return null
        // The show name comes from the folder above the season folder. If cleaning leaves it
        // empty, there is no result.
        val show = cleanTitle(parent).ifEmpty { return null }
        // "03 - Name" gives episode 3 and "Episode 5" gives 5. A name without a leading number, or
        // with 4 or more leading digits, takes the 1-based position instead.
        val episode = leadingNumber.find(baseName(title).trim())?.groupValues?.get(1)?.toIntOrNull() ?: index
        return Triple(show, season, episode)
    }

    private fun showFromFolders(container: String, parent: String): String? {
        // A season folder names the season, not the show, so the name comes from the folder above
        // it.
        val folder = if (seasonPattern.matches(container.trim())) parent else container
        return cleanTitle(folder).ifEmpty { null }
    }

    /** Title and year of a movie name: "Heat (1995) 1080p.mkv" gives ("Heat", 1995). */
    @JvmStatic fun parseMovieTitle(title: String): Pair<String, Int?> {
        val base = baseName(title)
        val m = yearPattern.find(base)
        // A year at position 0 is never split off, so a name that is only a year keeps it as the
        // title.
        if (m != null && m.range.first > 0) {
            // "Heat (1995) 1080p" matches " (1995)" at index 4. The title is cleanTitle("Heat")
            // and the year is 1995; everything after the year is dropped.
            return Pair(cleanTitle(base.substring(0, m.range.first)), m.groupValues[1].toInt())
        }
        return Pair(cleanTitle(base), null)
    }

    /**
     * Each of these five functions hands its arguments unchanged to one of the parsers above and
     * returns its result.
     */
    @JvmStatic fun parseEpisode(name: String, folder: String, parent: String) = parseEpisodeTitle(name, folder, parent)

    @JvmStatic fun guessEpisode(index: Int, name: String, folder: String, parent: String) = parseSeasonFolder(index, name, folder, parent)

    @JvmStatic fun findSource(title: String, container: String, parent: String) = parseEpisodeTitle(title, container, parent)

    @JvmStatic fun findSeasonSource(index: Int, title: String, container: String, parent: String) = parseSeasonFolder(index, title, container, parent)

    @JvmStatic fun splitName(name: String): Pair<String, Int?> = parseMovieTitle(name)

    /** A rating as one decimal ("7.4"), or null for a missing or non-numeric value. */
    @JvmStatic fun formatRating(value: JsonElement?): String? {
        // Accepts numbers and numeric strings alike; null, objects and text that is not a number
        // give null.
        val d = (value as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull() ?: return null
        // Zero and negative ratings count as missing.
        if (d <= 0.0 || d.isNaN()) return null
        // Locale.ROOT keeps '.' as the decimal separator on every device locale. 7.44 gives "7.4".
        return String.format(Locale.ROOT, "%.1f", d)
    }

    /** True for .local and single-label names and for private, link-local or loopback addresses. */
    @JvmStatic fun isLocalHost(host: String, resolve: (String) -> List<InetAddress>): Boolean {
        // Removes the brackets of an IPv6 literal such as "[fe80::1]" and lowercases the name.
        val h = host.trim('[', ']').lowercase(Locale.ROOT)
        // A name like "nas" or "server.local" counts as local without any lookup. A name with a
        // dot or a colon must be resolved.
        if (h.endsWith(".local") || (!h.contains('.') && !h.contains(':'))) return true
        // A failed lookup leaves an empty list, which means not local.
        val addresses = runCatching { resolve(h) }.getOrDefault(emptyList())
        // Every resolved address must be local. A name that resolves to one private and one public
        // address is not local.
        return addresses.isNotEmpty() && addresses.all {
            // The last test covers IPv6 unique-local fc00::/7 (first byte 0xfc or 0xfd), which
            // InetAddress.isSiteLocalAddress does not include.
            it.isSiteLocalAddress || it.isLinkLocalAddress || it.isLoopbackAddress ||
                (it.address.size == 16 && (it.address[0].toInt() and 0xfe) == 0xfc)
        }
    }

    // ── JSON helpers ────────────────────────────────────────────────

    private fun JsonElement?.str(): String? = (this as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }
    /**
     * Whole numbers are read directly. Decimals are cut toward zero (7.9 gives 7), and anything
     * else gives null.
     */
    private fun JsonElement?.int(): Int? = (this as? JsonPrimitive)?.intOrNull ?: (this as? JsonPrimitive)?.doubleOrNull?.toInt()
    private fun JsonElement?.obj(): JsonObject? = this as? JsonObject
    /**
     * Anything other than an array becomes an empty list, so callers loop over nothing instead of
     * failing.
     */
    private fun JsonElement?.arr(): List<JsonElement> = (this as? JsonArray) ?: emptyList()

    /**
     * execute() blocks, so the call runs on the IO dispatcher. The body is read inside use, before
     * the status is checked.
     */
    private suspend fun getJson(http: OkHttpClient, request: Request): JsonElement = withContext(Dispatchers.IO) {
        try {
            http.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                // 401 and 403 are reported as AUTH so a caller can tell a refused sign-in from
                // other HTTP errors.
                if (response.code == 401 || response.code == 403) throw SourceException(SourceErrorReason.AUTH, "HTTP ${response.code}", 4)
                if (!response.isSuccessful) throw SourceException(SourceErrorReason.HTTP, "HTTP ${response.code}", 4)
                try {
                    // A body that is not JSON, including an empty one, becomes UNSUPPORTED.
                    json.parseToJsonElement(text)
                } catch (e: IllegalArgumentException) {
                    throw SourceException(SourceErrorReason.UNSUPPORTED, "not JSON", e)
                }
            }
        } catch (e: IOException) {
            // Connection and read failures become NETWORK, with the exception's message when it
            // has one.
            throw SourceException(SourceErrorReason.NETWORK, e.message ?: "network", e)
        }
    }

    private fun baseUrl(address: String): String {
        val text = address.trim().let { if (it.contains("://")) it else "http://$it" }.trimEnd('/')
        // This only validates the address. The text itself is returned, not OkHttp's normalised
        // form.
        text.toHttpUrlOrNull() ?: throw SourceException(SourceErrorReason.BAD_ADDRESS, "bad address", 4)
        return text
    }

    // ── Jellyfin ────────────────────────────────────────────────────

    private fun jellyfinAuth(clientId: String, token: String? = null): String =
        "MediaBrowser Client=\"$PRODUCT\", Device=\"Android TV\", DeviceId=\"$clientId\", Version=\"1.0\"" +
            (token?.let { ", Token=\"$it\"" } ?: "")

    /** Signs in to a Jellyfin server; the server keeps the user id and the access token. */
    @JvmStatic suspend fun authenticateJellyfin(http: OkHttpClient, address: String, username: String, password: String, clientId: String): VodServer {
        // The cleaned base becomes the stored server url, which later requests extend with paths.
        val base = baseUrl(address)
        val body = buildJsonObject { put("Username", username); put("Pw", password) }
        val answer = getJson(http, Request.Builder().url("$base/Users/AuthenticateByName")
            .header("X-Emby-Authorization", jellyfinAuth(clientId))
            .post(body.toString().toRequestBody(jsonType)).build()).obj()
        val token = answer?.get("AccessToken").str()
        val userId = answer?.get("User").obj()?.get("Id").str()
        // A reply without both the token and the user id cannot drive later item requests, which
        // need server.user and server.token.
        if (token == null || userId == null) throw SourceException(SourceErrorReason.SETUP, "no token", 4)
        // The user id goes into VodServer's user slot, which pageItems and countItems place in
        // their /Users/ paths.
        return VodServer(ServerKind.JELLYFIN, base, userId, token)
    }

    /**
     * A missing token is sent as an empty header, and the server answers that with a refusal.
     */
    private fun jellyfinRequest(server: VodServer, path: String): Request =
        Request.Builder().url(server.url.trimEnd('/') + path).header("X-Emby-Token", server.token ?: "").build()

    /** The item's primary image, when it has one. */
    @JvmStatic fun jellyfinPosterUrl(server: VodServer, item: JsonObject): String? {
        val id = item["Id"].str() ?: return null
        // The Primary image tag is required and goes into the URL. Items without one get no
        // poster.
        val tag = item["ImageTags"].obj()?.get("Primary").str() ?: return null
        return "${server.url.trimEnd('/')}/Items/$id/Images/Primary?tag=$tag&maxHeight=480"
    }

    /** The direct stream of an item, authorised by the server token. */
    @JvmStatic fun buildJellyfinStreams(server: VodServer, userId: String?, itemId: String): List<VodLink> =
        listOf(VodLink(508, "${server.url.trimEnd('/')}/Videos/$itemId/stream?static=true&api_key=${server.token}", null, null))

    /** Pages through the user's items of [types], handing each one to [each]. */
    @JvmStatic suspend fun pageItems(http: OkHttpClient, server: VodServer, types: String, fields: String, each: (JsonObject) -> Unit) {
        // Example with 450 items: pages start at 0, 200 and 400, and after the third page start is
        // 450, so the loop returns.
        var start = 0
        while (true) {
            val page = getJson(http, jellyfinRequest(server,
                "/Users/${server.user}/Items?Recursive=true&IncludeItemTypes=$types&Fields=$fields&StartIndex=$start&Limit=$PAGE")).obj()
            val items = page?.get("Items").arr()
            items.forEach { it.obj()?.let(each) }
            start += items.size
            val total = page?.get("TotalRecordCount").int() ?: 0
            // An empty page also ends the loop, so a wrong or missing total (read as 0) cannot
            // make it loop forever.
            if (items.isEmpty() || start >= total) return
        }
    }

    internal suspend fun loadJellyfin(http: OkHttpClient, server: VodServer, builder: LibraryBuilder, progress: (Int) -> Unit) {
        val userId = server.user
        // The movie pass. Each item goes to ItemMapper with the builder, server and user id.
        pageItems(http, server, "Movie", "Overview,Genres,ProductionYear,ImageTags", { ItemMapper(builder, server, userId, 0).invoke(it) })
        progress(5)
        // Series become VodTitles stored in builder.folderEntries by Jellyfin id, with their first
        // genre.
        pageItems(http, server, "Series", "Overview,Genres,ProductionYear,ImageTags") { item ->
            val id = item["Id"].str() ?: return@pageItems
            val name = item["Name"].str() ?: return@pageItems
            val show = VodTitle(id, name, item["ProductionYear"].int(), jellyfinPosterUrl(server, item), item["Overview"].str(),
                formatRating(item["CommunityRating"]), 192)
            builder.folderEntries[id] = Pair(show, item["Genres"].arr().firstOrNull().str())
        }
        progress(8)
        // Episodes come after the series pass and ask for SeriesId and the season and episode
        // numbers.
        pageItems(http, server, "Episode", "SeriesId,ParentIndexNumber,IndexNumber", { ItemMapper(builder, server, userId, 1).invoke(it) })
    }

    // ── Plex ────────────────────────────────────────────────────────

    private fun plexRequest(url: String, clientId: String, token: String? = null): Request.Builder =
        Request.Builder().url(url)
            .header("Accept", "application/json")
            .header("X-Plex-Product", PRODUCT)
            .header("X-Plex-Client-Identifier", clientId)
            .apply { if (token != null) header("X-Plex-Token", token) }

    /** Asks plex.tv for a link PIN; the user enters its code at plex.tv/link. */
    @JvmStatic suspend fun requestPin(http: OkHttpClient, clientId: String, plexBase: String): PlexPin {
        val answer = getJson(http, plexRequest("${plexBase.trimEnd('/')}/api/v2/pins", clientId)
            .post(ByteArray(0).toRequestBody(null)).build()).obj()
        // The id may come as a number or a string; both parse to Long. A reply without id or code
        // is UNSUPPORTED.
        val id = (answer?.get("id") as? JsonPrimitive)?.contentOrNull?.toLongOrNull()
        val code = answer?.get("code").str()
        if (id == null || code == null) throw SourceException(SourceErrorReason.UNSUPPORTED, "no pin", 4)
        return PlexPin(id, code)
    }

    /** The account token once the PIN was linked; null while it is still waiting. */
    @JvmStatic suspend fun checkPin(http: OkHttpClient, clientId: String, pinId: String, plexBase: String): String? {
        val answer = getJson(http, plexRequest("${plexBase.trimEnd('/')}/api/v2/pins/$pinId", clientId).build()).obj()
        // A blank or missing authToken means the PIN is not yet linked.
        return answer?.get("authToken").str()
    }

    /** Polls the PIN every 2 s until it is linked or its time runs out; then lists the servers. */
    @JvmStatic suspend fun pollPin(http: OkHttpClient, clientId: String, pin: PlexPin, plexBase: String, timeoutMs: Long = 600_000L): List<PlexServer> {
        // The default 600 000 ms is 10 minutes, which at one check every 2 s is about 300 checks.
        // An error from checkPin ends polling at once.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            val token = checkPin(http, clientId, pin.pinId.toString(), plexBase)
            if (token != null) return fetchResources(http, clientId, token, plexBase)
            kotlinx.coroutines.delay(2_000L)
        }
        throw SourceException(SourceErrorReason.SETUP, "pin expired", 4)
    }

    /** The account's media servers with their connection addresses (local ones first). */
    @JvmStatic suspend fun fetchResources(http: OkHttpClient, clientId: String, token: String, plexBase: String): List<PlexServer> {
        // Uses the account token. Each resource may carry its own accessToken, and that one is
        // kept when present.
        val list = getJson(http, plexRequest("${plexBase.trimEnd('/')}/api/v2/resources?includeHttps=1", clientId, token).build()).arr()
        return list.mapNotNull { it.obj() }
            .filter { it["provides"].str()?.split(',')?.contains("server") == true }
            .map { res ->
                val connections = res["connections"].arr().mapNotNull { it.obj() }
                    .sortedByDescending { (it["local"] as? JsonPrimitive)?.contentOrNull == "true" }
                    .mapNotNull { it["uri"].str() }
                // Missing names and identifiers get defaults. Several resources without
                // clientIdentifier all share "", so distinctBy keeps only the first of them.
                PlexServer(res["name"].str() ?: "Plex", res["clientIdentifier"].str() ?: "", res["accessToken"].str() ?: token, ArrayList(connections))
            }
            .distinctBy { it.machine }
    }

    /** The first address of [server] that answers with its identity. */
    @JvmStatic suspend fun linkServer(http: OkHttpClient, clientId: String, server: PlexServer): VodServer {
        // Addresses are tried in fetchResources' order, local first.
        for (address in server.addresses) {
            val url = address.toString().trimEnd('/')
            // Any failure counts as "does not answer", refusals and bad replies as well as network
            // errors, and the next address is tried.
            val ok = runCatching {
                getJson(http, plexRequest("$url/identity", clientId, server.token).build())
            }.isSuccess
            // The machine identifier goes into VodServer's user slot; the url is the address that
            // answered.
            if (ok) return VodServer(ServerKind.PLEX, url, server.machine, server.token)
        }
        // Reached only when no address answered, including when the list is empty.
        throw SourceException(SourceErrorReason.NETWORK, "server unreachable", 4)
    }

    /**
     * thumb is a server path appended to the url. A given token overrides the saved one.
     */
    @JvmStatic fun plexPosterUrl(server: VodServer, token: String?, item: JsonObject): String? {
        val thumb = item["thumb"].str() ?: return null
        return "${server.url.trimEnd('/')}$thumb?X-Plex-Token=${token ?: server.token}"
    }

    @JvmStatic fun posterUrl(server: VodServer, token: String?, item: JsonObject): String? = plexPosterUrl(server, token, item)

    /** The playable parts of an item, each with its resolution as quality. */
    @JvmStatic fun mediaSources(server: VodServer, token: String?, coverBase: String?, item: JsonObject): ArrayList<VodLink> {
        val links = ArrayList<VodLink>()
        for (media in item["Media"].arr().mapNotNull { it.obj() }) {
            // A numeric resolution gets a "p" ("1080" gives "1080p"); any other value is
            // uppercased ("4k" gives "4K", "sd" gives "SD").
            val quality = media["videoResolution"].str()?.let { if (it.all(Char::isDigit)) "${it}p" else it.uppercase(Locale.ROOT) }
            for (part in media["Part"].arr().mapNotNull { it.obj() }) {
                // Each Part with a key becomes one link, so one item can give several links.
                val key = part["key"].str() ?: continue
                links.add(VodLink(508, "${server.url.trimEnd('/')}$key?X-Plex-Token=${token ?: server.token}", quality, media["audioCodec"].str()))
            }
        }
        return links
    }

    /**
     * The library sections from MediaContainer.Directory; a missing level gives an empty list.
     */
    private suspend fun plexSections(http: OkHttpClient, server: VodServer, clientId: String): List<JsonObject> =
        getJson(http, plexRequest("${server.url.trimEnd('/')}/library/sections", clientId, server.token).build())
            .obj()?.get("MediaContainer").obj()?.get("Directory").arr().mapNotNull { it.obj() }

    /**
     * The item list of MediaContainer.Metadata at [path], empty when the reply lacks it.
     */
    private suspend fun plexItems(http: OkHttpClient, server: VodServer, clientId: String, path: String): List<JsonObject> =
        getJson(http, plexRequest("${server.url.trimEnd('/')}$path", clientId, server.token).build())
            .obj()?.get("MediaContainer").obj()?.get("Metadata").arr().mapNotNull { it.obj() }

    internal suspend fun loadPlex(http: OkHttpClient, server: VodServer, clientId: String, builder: LibraryBuilder, progress: (Int) -> Unit) {
        // Sections without a key are skipped with no progress step. Sections of other types still
        // report progress.
        for (section in plexSections(http, server, clientId)) {
            val key = section["key"].str() ?: continue
            when (section["type"].str()) {
                "movie" -> plexItems(http, server, clientId, "/library/sections/$key/all").forEach { item ->
                    val id = item["ratingKey"].str() ?: return@forEach
                    val title = item["title"].str() ?: return@forEach
                    val movie = VodTitle(id, title, item["year"].int(), plexPosterUrl(server, null, item), item["summary"].str(),
                        formatRating(item["audienceRating"] ?: item["rating"]), 192)
                    val sources = mediaSources(server, null, null, item)
                    // Movies without any playable part are left out. The genre is the tag of the
                    // first Genre entry.
                    if (sources.isNotEmpty()) builder.movieEntries.add(Triple(movie, item["Genre"].arr().firstOrNull().obj()?.get("tag").str(), sources))
                }
                "show" -> {
                    // Shows go through ItemMapper first, then the episodes of the same section are
                    // listed.
                    plexItems(http, server, clientId, "/library/sections/$key/all").forEach { ItemMapper(builder, server, null, 2).invoke(it) }
                    plexItems(http, server, clientId, "/library/sections/$key/all?type=4").forEach { item ->
                        val show = item["grandparentRatingKey"].str() ?: return@forEach
                        val season = item["parentIndex"].int() ?: return@forEach
                        val episode = item["index"].int() ?: return@forEach
                        builder.addGroup(show, season, episode, mediaSources(server, null, null, item))
                    }
                }
            }
            progress(8)
        }
    }

    // ── DLNA ────────────────────────────────────────────────────────

    /** One ContentDirectory Browse (BrowseDirectChildren) of [objectId]: the DIDL-Lite result. */
    @JvmStatic suspend fun soapBrowse(http: OkHttpClient, controlUrl: String, objectId: String, start: Int): String {
        // objectId is escaped because it sits inside element text. Requests at most PAGE children
        // starting at [start].
        val envelope = """<?xml version="1.0" encoding="utf-8"?><s:Envelope xmlns:s="http://schemas.xmlsoap.org/soap/envelope/" s:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/"><s:Body><u:Browse xmlns:u="urn:schemas-upnp-org:service:ContentDirectory:1"><ObjectID>${escapeXml(objectId)}</ObjectID><BrowseFlag>BrowseDirectChildren</BrowseFlag><Filter>*</Filter><StartingIndex>$start</StartingIndex><RequestedCount>$PAGE</RequestedCount><SortCriteria></SortCriteria></u:Browse></s:Body></s:Envelope>"""
        return withContext(Dispatchers.IO) {
            try {
                http.newCall(Request.Builder().url(controlUrl)
                    .header("SOAPAction", "\"urn:schemas-upnp-org:service:ContentDirectory:1#Browse\"")
                    .post(envelope.toRequestBody("text/xml; charset=\"utf-8\"".toMediaType())).build()).execute().use { response ->
                    if (!response.isSuccessful) throw SourceException(SourceErrorReason.HTTP, "HTTP ${response.code}", 4)
                    // The reply is a SOAP envelope. Its Result element holds DIDL-Lite as text,
                    // which the caller parses again.
                    val doc = parse(response.body?.string().orEmpty())
                    // A reply without Result gives "", which loadDlna takes as the end of the
                    // folder.
                    doc.getElementsByTagName("Result").item(0)?.textContent ?: ""
                }
            } catch (e: IOException) {
                throw SourceException(SourceErrorReason.NETWORK, e.message ?: "network", e)
            }
        }
    }

    /**
     * & is replaced first so the entities the later replacements add are not escaped again.
     * "a<b&c" gives "a&lt;b&amp;c".
     */
    private fun escapeXml(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    /**
     * Not namespace-aware, so elements are found by their prefixed names such as "dc:title" and
     * "upnp:albumArtURI".
     */
    @JvmStatic fun parse(xml: String): org.w3c.dom.Document = try {
        // External entities resolve to empty input (as the XMLTV parser's), so a reply never makes the parser read a file or host.
        DocumentBuilderFactory.newInstance().apply { isNamespaceAware = false }.newDocumentBuilder()
            .apply { setEntityResolver(app.iptv.EmptyEntityResolver()) }.parse(InputSource(StringReader(xml)))
    } catch (e: Exception) {
        // Any parse failure, including empty input, becomes UNSUPPORTED.
        throw SourceException(SourceErrorReason.UNSUPPORTED, "bad XML", e)
    }

    /** Walks the server's folders (at most 4000) and adds every video item to [builder]. */
    internal suspend fun loadDlna(http: OkHttpClient, server: VodServer, builder: LibraryBuilder, progress: (Int) -> Unit) {
        // A breadth-first queue of (object id, folder name, parent folder name), starting at the
        // root object "0" with no names.
        val queue = ArrayDeque(listOf(Triple("0", "", "")))
        // Folders are counted when taken off the queue, so at most 4000 are browsed however many
        // are queued.
        var folders = 0
        while (queue.isNotEmpty() && folders < 4000) {
            val (id, name, parent) = queue.removeFirst()
            folders++
            var start = 0
            // The position of each video in this folder. It runs on across pages, so it stays
            // 1-based over the whole folder.
            var index = 0
            while (true) {
                val didl = soapBrowse(http, server.url, id, start)
                // A blank result ends this folder's paging.
                if (didl.isBlank()) break
                val root = parse(didl).documentElement
                val containers = root.getElementsByTagName("container")
                for (i in 0 until containers.length) {
                    val c = containers.item(i) as Element
                    // The child is queued with its title, and the current folder becomes its
                    // parent. That gives the rules the folder and parent names that season folders
                    // need.
                    queue.addLast(Triple(c.getAttribute("id"), c.getElementsByTagName("dc:title").item(0)?.textContent ?: "", name))
                }
                val items = root.getElementsByTagName("item")
                for (i in 0 until items.length) {
                    val item = items.item(i) as Element
                    val res = (0 until item.getElementsByTagName("res").length).map { item.getElementsByTagName("res").item(it) as Element }
                        .firstOrNull { it.getAttribute("protocolInfo").contains("video") } ?: continue
                    val title = item.getElementsByTagName("dc:title").item(0)?.textContent ?: continue
                    val art = item.getElementsByTagName("upnp:albumArtURI").item(0)?.textContent
                    index++
                    builder.add(ResultItem(title, res.textContent.trim(), art, null, null, null), name, parent, index)
                }
                val returned = containers.length + items.length
                start += returned
                // With 450 children the pages bring 200, 200 and 50 entries, and the short third
                // page ends the loop.
                if (returned == 0 || returned < PAGE) break
            }
            progress(8)
        }
    }


    /**
     * A DLNA device from its description address (an SSDP LOCATION): its friendly name and the
     * control address of its ContentDirectory service, resolved against the description's address;
     * null for a device without that service.
     */
    @JvmStatic suspend fun describeDlna(http: OkHttpClient, location: String): VodServerChoice? = withContext(Dispatchers.IO) {
        // An invalid location is BAD_ADDRESS. It is also the base that relative addresses resolve
        // against.
        val base = location.toHttpUrlOrNull() ?: throw SourceException(SourceErrorReason.BAD_ADDRESS, "bad address", 4)
        val xml = try {
            http.newCall(Request.Builder().url(base).build()).execute().use { response ->
                if (!response.isSuccessful) throw SourceException(SourceErrorReason.HTTP, "HTTP ${response.code}", 4)
                response.body?.string().orEmpty()
            }
        } catch (e: IOException) {
            throw SourceException(SourceErrorReason.NETWORK, e.message ?: "network", e)
        }
        val doc = parse(xml)
        val services = doc.getElementsByTagName("service")
        val control = (0 until services.length).map { services.item(it) as Element }
            .firstOrNull { it.getElementsByTagName("serviceType").item(0)?.textContent?.contains("ContentDirectory") == true }
            ?.getElementsByTagName("controlURL")?.item(0)?.textContent?.trim() ?: return@withContext null
        // A valid URLBase in the description takes precedence over the location.
        val urlBase = doc.getElementsByTagName("URLBase").item(0)?.textContent?.trim()?.toHttpUrlOrNull() ?: base
        val controlUrl = urlBase.resolve(control)?.toString() ?: return@withContext null
        // A blank or missing friendlyName falls back to the host.
        val name = doc.getElementsByTagName("friendlyName").item(0)?.textContent?.trim()?.takeIf { it.isNotEmpty() } ?: base.host
        // The control address is stored as the server url, which loadDlna passes to soapBrowse.
        VodServerChoice(name, VodServer(ServerKind.DLNA, controlUrl, "", ""))
    }

    /** Movies plus series the server reports, when it can say; null for shares and DLNA. */
    @JvmStatic suspend fun countItems(http: OkHttpClient, server: VodServer): Int? = try {
        // Jellyfin is asked with Limit=0 so only TotalRecordCount comes back.
        when (server.kind) {
            ServerKind.JELLYFIN -> getJson(http, jellyfinRequest(server,
                "/Users/${server.user}/Items?Recursive=true&IncludeItemTypes=Movie,Series&Limit=0")).obj()?.get("TotalRecordCount").int()
            ServerKind.PLEX -> null
            else -> null
        }
    } catch (e: SourceException) {
        // Any SourceException, for example a refused token or an unreachable server, gives null,
        // as for server kinds without a count.
        null
    }

}
