package app.update

import app.core.Catalog
import app.core.Channel
import app.core.FailedState
import app.core.MediaType
import app.core.ReadyState
import app.core.UiState
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Station catalogs per region, cached as `catalog-<region>.json` files in
 * [cacheDir], plus per-country station lists from the radio directory.
 *
 * The catalog map is a [ConcurrentHashMap] and cache files are written
 * through a temp file and a rename.
 */
class StationCatalog(
    val hub: ChannelApi,
    private val radioBrowser: RadioBrowserClient,
    private val cacheDir: File,
    private val settings: suspend (Any?) -> Unit,
    private val clock: () -> Long = { System.currentTimeMillis() },
    private val io: CoroutineDispatcher = Dispatchers.IO,
) {
    /** Catalogs by region, loaded from disk or fetched. */
    private val catalogs = ConcurrentHashMap<String, Catalog>()

    // Set once the cached catalog files have been read into [catalogs].
    @Volatile private var cacheScanned = false

    /** Extra stations by country code. */
    private val countryStations = ConcurrentHashMap<String, List<Channel>>()

    /** Directory results by upper-case country code, with the time they were fetched. */
    private val countryCache = ConcurrentHashMap<String, Pair<Long, List<Channel>>>()

    /** The catalog keys fetched in this run: their lists are read once, until [expire]. */
    private val fetched = ConcurrentHashMap.newKeySet<String>()

    /** The next [stationFlow] of each catalog asks the hub again (Retry, Clear cache). */
    fun expire() = fetched.clear()

    /** Emits the cached catalog of [region] if there is one, then the freshly fetched one. */
    fun stationFlow(kind: MediaType, region: String): Flow<Catalog> =
        flow {
            // Memory first, then the cache file; with neither, only the fetched catalog is
            // emitted. TV and radio of one region are two catalogs.
            val key = "$region-${kind.name}"
            // The body runs in the collector's coroutine, with only the file and hub work on [io], so
            // the cached emission reaches the collector before a fetch can fail.
            val cached = catalogs[key] ?: withContext(io) { readCatalog(key) }
            if (cached != null) emit(cached)
            if (cached != null && key in fetched) return@flow
            // If this fetch throws, the flow fails after the cached emission and neither the map
            // nor the file changes.
            val (catalog, stations) = withContext(io) { fetchCatalog(kind, region, cached) }
            catalogs[key] = catalog
            fetched.add(key)
            countryStations.putAll(stations)
            // The file is written before the emit, so a collector that stops early still leaves
            // the fresh catalog on disk.
            withContext(io) {
                writeAtomically(
                    File(cacheDir, "catalog-$key.json"),
                    appJson.encodeToString(catalogSerializer, catalog),
                )
            }
            emit(catalog)
        }

    /** The phone guide's source: the catalog of [region] as a [ReadyState] per emission, a [FailedState] when the fetch fails. */
    fun guideFlow(kind: MediaType, region: String): Flow<UiState<*>> =
        stationFlow(kind, region).map { ReadyState(it, false) as UiState<*> }.catch { emit(FailedState(it)) }

    /** Stations of one country from the radio directory. */
    suspend fun stationsInCountry(country: String): List<Channel> =
        withContext(io) { fetchCountryStations(country) }

    /** Every known station, without duplicates. */
    suspend fun allStations(): List<Channel> =
        withContext(io) { collectStations() }

    /** Genres of [country]: the tags of its directory stations, the most common first. */
    suspend fun fetchGenres(country: String): List<String> =
        withContext(io) {
            fetchCountryStations(country).flatMap { it.tags.filterIsInstance<String>().distinct() }
                .groupingBy { it }.eachCount().entries
                .sortedWith(compareByDescending<Map.Entry<String, Int>> { it.value }.thenBy { it.key })
                .map { it.key }
        }

    /** Directory stations of [country] tagged exactly [tag]. */
    suspend fun fetchStationsByGenre(country: String, tag: String): List<Channel> =
        withContext(io) { StationUtilsKt.buildStations(country, tag, radioBrowser.searchStations(country, tag)) }

    /** A known station by id; a directory station ("rb/<uuid>") not known yet is asked for by its uuid. */
    suspend fun fetchStation(id: String): Channel? =
        withContext(io) {
            collectStations().find { it.id == id }
                ?: id.removePrefix("rb/").takeIf { it != id }?.let { uuid ->
                    StationUtilsKt.buildStations("", "", radioBrowser.queryMirrors(path = "json/stations/byuuid/$uuid")).firstOrNull()
                }
        }

    /** Directory stations whose name holds [query], from any country. */
    suspend fun searchStations(query: String): List<Channel> =
        withContext(io) {
            StationUtilsKt.buildStations("", "", radioBrowser.queryMirrors("name" to query, "limit" to SEARCH_LIMIT.toString()))
        }

    /** The radio catalog of [country] as a [ReadyState], or a [FailedState] when it can't be had. */
    suspend fun fetchRadioStations(country: String): UiState<*> =
        stationFlow(MediaType.RADIO, country).map { ReadyState(it, false) as UiState<*> }
            .catch { emit(FailedState(it)) }.last()

    /**
     * Reads the cached catalogs once, then joins the stations of all
     * catalogs and country lists, keeping the first station per id.
     */
    private fun collectStations(): List<Channel> {
        // The scan runs once; catalogs fetched later reach the map through stationFlow.
        if (!cacheScanned) {
            val files = cacheDir.listFiles() ?: emptyArray<File>()
            // A file named catalog-DE.json becomes the key DE; temp files end in .tmp and are
            // skipped.
            files.filter { it.name.startsWith("catalog-") && it.name.endsWith(".json") }
                .forEach { file ->
                    val country = file.name.substringAfter("catalog-").substringBefore(".json")
                    if (!catalogs.containsKey(country)) {
                        val catalog = readCatalog(country) ?: return@forEach
                        // putIfAbsent keeps a catalog that stationFlow stored meanwhile instead of
                        // the older disk copy.
                        catalogs.putIfAbsent(country, catalog)
                    }
                }
            cacheScanned = true
        }
        val seen = HashSet<String>()
        // Listed codes come first in list order, then other keys alphabetically: AT, DE and XX
        // give AT, DE, XX.
        return catalogs.entries
            .sortedWith(
                compareBy(
                    { it.key.substringBefore('-') !in COUNTRY_CODES },
                    { COUNTRY_CODES.indexOf(it.key.substringBefore('-')) },
                    { it.key },
                )
            )
            .flatMap { it.value.collectTracks().filterIsInstance<Channel>() }
            .plus(countryStations.values.flatten())
            .filter { seen.add(it.id) }
    }

    /** Fetches the catalog of [region]; the second value holds extra country stations. */
    private suspend fun fetchCatalog(
        kind: MediaType,
        region: String,
        cached: Catalog?,
    ): Pair<Catalog, Map<String, List<Channel>>> {
        val now = clock()
        if (kind != MediaType.TV) {
            if (region == "ES") {
                // For ES radio the directory query runs alongside the hub fetch. A hub failure
                // falls back to the cached catalog and rethrows when there is none; a directory
                // failure leaves the hub's stations without the directory's.
                return coroutineScope {
                    val stations = async { runCatching { fetchCountryStations(region) }.getOrDefault(emptyList()) }
                    val catalog = runCatching { hub.fetchRadioChannels(region).renamed().toCatalog(kind, region, now) }
                        .getOrElse { cached ?: throw it }
                    catalog to mapOf(region to stations.await())
                }
            }
            return hub.fetchRadioChannels(region).renamed().toCatalog(kind, region, now) to emptyMap()
        }
        return hub.fetchTvChannels(region).renamed().toCatalog(kind, region, now) to emptyMap()
    }

    /** The hub's renamed channel ids (old to new) go to the settings, which move favourites and recents over. */
    private suspend fun HubList.renamed(): HubList {
        if (aliases.isNotEmpty()) settings(aliases)
        return this
    }

    /** Country stations from the directory, cached for [CACHE_TTL_MS]. */
    private suspend fun fetchCountryStations(country: String): List<Channel> {
        // Upper-casing makes es and ES share one cache entry.
        val code = country.uppercase(Locale.ROOT)
        countryCache[code]?.let { (fetchedAt, stations) ->
            if (clock() - fetchedAt < CACHE_TTL_MS) return stations
        }
        val stations = radioBrowser.queryMirrors(
            "countrycode" to code.uppercase(Locale.ROOT), "limit" to LIVE_STATION_LIMIT.toString()).let { StationUtilsKt.buildStations(code, code, it) }
        countryCache[code] = clock() to stations
        return stations
    }

    private fun readCatalog(source: String): Catalog? =
        runCatching {
            // A missing, unreadable or unparsable file gives null, which is treated as no cached
            // catalog.
            appJson.decodeFromString(catalogSerializer, File(cacheDir, "catalog-$source.json").readText())
        }.getOrNull()

    /** Temp file + rename so a crash mid-write never leaves a torn catalog. */
    private fun writeAtomically(target: File, body: String) {
        // The directory may not exist yet, and writing the temp file needs it.
        cacheDir.mkdirs()
        val tmp = File.createTempFile(target.name, ".tmp", cacheDir)
        tmp.writeText(body)
        if (!tmp.renameTo(target)) {
            // renameTo may fail while the target exists; replace it and retry.
            target.delete()
            tmp.renameTo(target)
        }
    }

    private companion object {
        private val listSerializer = ListSerializer(String.serializer())
        private val COUNTRY_CODES = listOf("AR", "AT", "AU", "BE", "BG", "BR",
            "CA", "CL", "CZ", "DE", "DK", "ES", "FI", "FR", "GB", "GR",
            "HR", "HU", "IE", "IT", "MX", "NL", "NO", "PL", "PT", "RO",
            "SE", "TR", "US")
        /**
         * 6 hours: 6 × 60 × 60 × 1000 = 21,600,000 ms.
         */
        private const val CACHE_TTL_MS = 6 * 60 * 60 * 1000L
        private const val LIVE_STATION_LIMIT = 600
        private const val SEARCH_LIMIT = 150
    }
}
