package app.update

import app.http.HttpJson
import okhttp3.HttpUrl as HubUrl
import okhttp3.OkHttpClient as ChannelCatalog
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** The Json the hub answers are decoded with: fields the app does not know are skipped. */
private val ThrottledDataStoreFetchErrorHandler = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

/**
 * Talks to the hub at `baseUrl`. Each method returns the already-parsed wire model.
 */
class ChannelApi(
    private val http: ChannelCatalog,
    private val config: HubConfig
) {
    suspend fun fetchMusic(): HubList {
        val req = buildRequest("api/music")
        // Decoding failures are not caught here and reach the caller.
        return ThrottledDataStoreFetchErrorHandler.decodeFromString(
            HubList.serializer(),
            HttpJson.getText(http, req)
        )
    }

    /** The TV regions the hub offers, in the order it sends them. */
    suspend fun fetchTvRegions(): List<String> {
        val req = buildRequest("api/channels/tv/regions")
        return ThrottledDataStoreFetchErrorHandler.decodeFromString(
            ListSerializer(String.serializer()),
            HttpJson.getText(http, req)
        )
    }

    suspend fun fetchTvChannels(region: String): HubList {
        // The region is sent uppercased, so "es" goes out as region=ES.
        val req = buildRequest("api/channels/tv", "region" to region.uppercase())
        return ThrottledDataStoreFetchErrorHandler.decodeFromString(
            HubList.serializer(),
            HttpJson.getText(http, req)
        )
    }

    suspend fun fetchRadioChannels(region: String): HubList {
        val req = buildRequest("api/channels/radio", "region" to region.uppercase())
        return ThrottledDataStoreFetchErrorHandler.decodeFromString(
            HubList.serializer(),
            HttpJson.getText(http, req)
        )
    }

    /** The EPG entries airing now. */
    suspend fun fetchEpgNow(): HubEpgNow {
        val req = buildRequest("api/epg/now")
        return ThrottledDataStoreFetchErrorHandler.decodeFromString(
            HubEpgNow.serializer(),
            HttpJson.getText(http, req)
        )
    }

    /** The guide of one channel, by hub id. */
    suspend fun fetchEpgChannel(id: String): HubEpgChannel {
        // The id is added as one segment after the fixed path, not joined into the path string.
        val req = config.baseUrl.newBuilder().apply {
            addPathSegments("api/epg/channel")
            addPathSegment(id)
        }.build()
        return ThrottledDataStoreFetchErrorHandler.decodeFromString(
            HubEpgChannel.serializer(),
            HttpJson.getText(http, req)
        )
    }

    /**
     * Asks the hub which url serves `locator`, whose parts are separated by '/'.
     * Throws [HttpException] with 502 if the answer carries no http(s) url.
     */
    suspend fun resolveChannel(locator: String): Resolved {
        // each segment of the locator is added on its own
        val req = config.baseUrl.newBuilder()
            .apply {
                addPathSegments("api/channels/resolve")
                // Splitting keeps empty parts, so a leading, trailing or doubled '/' still adds an
                // empty segment.
                locator.split('/').forEach { addPathSegment(it) }
            }
            .build()
        val r = ThrottledDataStoreFetchErrorHandler.decodeFromString(
            Resolved.serializer(),
            HttpJson.getText(http, req)
        )
        if (r.url == null || !(r.url.startsWith("https://") || r.url.startsWith("http://"))) {
            throw HttpException(502, "no url in the hub's answer for $locator", null)
        }
        return r
    }

    private fun buildRequest(path: String, vararg q: Pair<String, String>): HubUrl =
        config.baseUrl.newBuilder().let { b ->
            b.addPathSegments(path)
            // Query pairs are added in the order given, and the path never gets a trailing slash.
            q.forEach { b.addQueryParameter(it.first, it.second) }
            b.build()
        }
}
