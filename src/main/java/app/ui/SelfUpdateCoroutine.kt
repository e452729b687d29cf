/*
 * Runs one update check as a coroutine body, from fetching release metadata to deciding what to do
 * with the update. The installed versionCode and the configured update source together choose how
 * a PlaylistFetcher is built, and its release result drives the rest. A missing release clears the
 * cached update directory. A release without size and SHA-256 stops the check. Otherwise a
 * matching cached file, a metered network or a fresh download decides the outcome, with
 * SelfUpdater.state moved only out of Idle.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import app.update.AppContainer
import app.update.HttpClientHolder
import app.update.Idle
import app.update.ManifestParser
import app.update.Offered
import app.update.PlaylistFetcher
import app.update.Ready
import app.update.SelfUpdater
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the suspend function type so an instance can be launched directly as a coroutine
 * block; invoke ignores the scope argument.
 */
class SelfUpdateCoroutine(private val ctx: Context) : suspend (CoroutineScope) -> Unit {
    /** The launch form of AppLifecycleObserver (the continuation argument is unused). */
    constructor(ctx: Context, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(ctx)

    override suspend fun invoke(scope: CoroutineScope) {
        // The installed versionCode is handed to fetchAndParse, which decides whether a release
        // comes back.
        val currentVersion = ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionCode
        val settings = HttpClientHolder.status
        val http = AppContainer.getHttpClient(ctx)
        val repo = settings.updateRepo

        // Without a configured repo, the URL is read from a system property with a built-in
        // default, and no extra headers are sent; with a repo, a host-equality predicate and the
        // repo's headers are used instead.
        val fetcher = if (repo == null) {
            val url = System.getProperty("ixdelio.updates", "https://updates.example/android/update.json")
            PlaylistFetcher(http, url, ManifestParser::fromIxdelio, emptyMap())
        } else {
            val url = repo.jsonUrl
            val host = repo.host
            PlaylistFetcher(http, url, { it.host == host }, settings.headersFor(repo))
        }

        val release = fetcher.fetchAndParse(currentVersion)
        if (release == null) {
            // With no release, the cache subdirectory "update" and its contents are removed before
            // returning.
            File(ctx.cacheDir, "update").deleteRecursively()
            return
        }

        // Offer only verifiable updates: size and sha256 must both be present.
        if (!release.isChecksumValid) {
            Log.w("SelfUpdate", "update.json has no size or sha256; not offered")
            return
        }

        // Reuse an already downloaded file when its size and SHA-256 match the release.
        val file = SelfUpdater.getDownloadFile(ctx, release)
        // The length check runs first, so a file that cannot match is never hashed; hashing
        // streams 64 KiB chunks rather than loading the whole file.
        if (file.isFile && file.length() == release.size) {
            val digest = MessageDigest.getInstance("SHA-256")
            file.inputStream().use { fis ->
                val buf = ByteArray(64 * 1024)
                while (true) {
                    val n = fis.read(buf)
                    if (n < 0) break
                    digest.update(buf, 0, n)
                }
            }
            // Each byte becomes two lowercase hex digits (0x0A gives "0a"), and the comparison is
            // exact and case-sensitive.
            val computed = digest.digest().joinToString("") { "%02x".format(it) }
            if (computed == release.sha256) {
                // compareAndSet only moves the state out of Idle; any other current state is left
                // as is, and the method returns either way.
                SelfUpdater.state.compareAndSet(Idle, Ready(release, file))
                return
            }
        }

        // On metered networks the update is only offered, not downloaded.
        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (cm.isActiveNetworkMetered) {
            SelfUpdater.state.compareAndSet(Idle, Offered(release))
            return
        }

        // An unmetered network with no reusable file leads to a full download through SelfUpdater.
        SelfUpdater.downloadUpdate(ctx, release)
    }

}
