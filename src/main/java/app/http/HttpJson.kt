package app.http

import app.update.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** Plain GETs of JSON text from the hub. */
object HttpJson {
    /** The body of a GET of [url]; an answer outside 2xx throws [HttpException] with its status. */
    suspend fun getText(http: OkHttpClient, url: HttpUrl): String = withContext(Dispatchers.IO) {
        http.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw HttpException(response.code, response.message.ifEmpty { null }, null)
            response.body!!.string()
        }
    }
}
