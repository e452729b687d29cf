package app.update

import okhttp3.HttpUrl

/**
 * Where self-updates come from: the app's own update manifest, or a custom update repository
 * when one is set ([updateRepo]; the app sets none so far), whose host alone gets its headers.
 */
object HttpClientHolder {
    /** A custom update repository: its manifest address, host and request headers. */
    class UpdateRepo(val jsonUrl: String, val host: String, val headers: Map<String, String>)

    @Volatile
    var updateRepo: UpdateRepo? = null

    /** The update settings (this object). */
    val status: HttpClientHolder get() = this
    val instance: HttpClientHolder get() = this

    fun headersFor(repo: UpdateRepo): Map<String, String> = repo.headers

    /** The custom repository's headers for a download from its host, else none. */
    fun headersFor(url: HttpUrl): Map<String, String> =
        updateRepo?.takeIf { it.host == url.host }?.headers.orEmpty()
}
