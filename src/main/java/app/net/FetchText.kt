package app.net

import app.update.HttpException
import okhttp3.CacheControl
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * GETs [url] with [headers] and returns the body text. With [cache] false the HTTP cache is skipped
 * (the answer comes from the network). A status outside 2xx throws [HttpException].
 */
suspend fun OkHttpClient.fetchText(url: HttpUrl, headers: Map<String, String>, cache: Boolean): String {
    val builder = Request.Builder().url(url).headers(headers.toHeaders())
    if (!cache) builder.cacheControl(CacheControl.FORCE_NETWORK)
    return execute(builder.build()).use { response ->
        if (!response.isSuccessful) throw HttpException(response.code, response.message.ifEmpty { null }, null)
        response.body!!.string()
    }
}
