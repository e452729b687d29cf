package app.update

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import android.util.Log
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.security.MessageDigest
import tv.ixdelio.app.data.SelfUpdate.UpdateStatusReceiver

/**
 * Downloads the release APK and hands it to the system installer via a
 * PackageInstaller session. [state] reports the current step to the UI.
 */
object SelfUpdater {
    private val mutableState = MutableStateFlow<ReleaseStatus>(Idle)

    @JvmField
    val state: MutableStateFlow<ReleaseStatus> = mutableState

    /** The same flow, under the name the install dialogs (app.ui3.AppDialogs) read. */
    @JvmField
    val statePublic: MutableStateFlow<ReleaseStatus> = mutableState

    @JvmField @Volatile
    var downloading = false

    @JvmField @Volatile
    var installing = false

    /** True on Android 12+ when this app may request package installs. */
    @JvmStatic
    fun canInstallPackages(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            context.packageManager.canRequestPackageInstalls()

    /**
     * Downloads the release APK into a fresh update cache and, once it
     * checks out as an update of this package, publishes it as ready.
     * Any failure clears the partial and final files and goes back to idle.
     */
    suspend fun downloadUpdate(context: Context, release: Release) {
        // Both paths are computed before the try so the catch can delete the partial and the final
        // file whichever step fails.
        val target = getDownloadFile(context, release)
        val part = File(target.path + ".part")
        try {
            mutableState.value = Downloading(release, 0)
            val cacheDir = File(context.cacheDir, "update")
            // Clearing the whole update directory removes the APKs and partial files of earlier
            // releases before this download starts.
            cacheDir.deleteRecursively()
            File(context.cacheDir, "update").mkdirs()
            val headers = release.url.toHttpUrlOrNull()
                ?.let { HttpClientHolder.instance.headersFor(it) }
                .orEmpty()
            val client = AppContainer.getHttpClient(context)
            withContext(Dispatchers.IO) {
                downloadApk(release, client, part, headers) { done, total ->
                    mutableState.value = Downloading(release, if (total > 0) (done * 100 / total).toInt() else -1)
                }
            }
            // The APK only gets its final name after the download completed, so a file at target
            // is never a partial download.
            check(part.renameTo(target)) { "rename failed" }
            // A file that fails this check is deleted by the catch, so Ready only ever points at a
            // verified archive.
            if (!isUpdateArchive(context, target, release)) {
                error("not an update of this app")
            }
            mutableState.value = Ready(release, target)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("SelfUpdate", "download failed: ${e.message}")
            part.delete()
            target.delete()
            mutableState.value = Idle
        }
    }

    /**
     * Downloads [release] into [file] with [headers], reporting bytes done and the total
     * (the release size) to [onProgress]. The file must have exactly the release's size and
     * SHA-256, else it throws and the caller discards the file.
     */
    fun downloadApk(
        release: Release,
        client: OkHttpClient,
        file: File,
        headers: Map<String, String>,
        onProgress: (done: Long, total: Long) -> Unit,
    ) {
        val request = Request.Builder().url(release.url).headers(headers.toHeaders()).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw HttpException(response.code, response.message.ifEmpty { null }, null)
            val digest = MessageDigest.getInstance("SHA-256")
            var done = 0L
            response.body!!.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        done += n
                        // More bytes than announced is already a wrong file.
                        if (done > release.size) throw IOException("larger than ${release.size} bytes")
                        digest.update(buffer, 0, n)
                        output.write(buffer, 0, n)
                        onProgress(done, release.size)
                    }
                }
            }
            if (done != release.size) throw IOException("size $done, expected ${release.size}")
            val sha256 = digest.digest().joinToString("") { "%02x".format(it) }
            if (sha256 != release.sha256) throw IOException("sha256 mismatch")
        }
    }

    /** Where the APK of [release] is stored, named by its version code. */
    @JvmStatic
    fun getDownloadFile(context: Context, release: Release): File =
        File(
            File(context.cacheDir, "update"),
            "ixdelio-tv-${release.versionCode}.apk",
        )

    /** Hands the APK that [downloadUpdate] verified to the system installer. */
    @JvmStatic
    fun startUpdate(context: Context, ready: Ready) {
        // The install outlives the caller on the app scope, so only the application context is
        // kept.
        val app = context.applicationContext
        mutableState.value = Installing(ready.release)
        AppContainer.getAppScope().launch(Dispatchers.IO) {
            installApk(app, ready)
        }
    }

    /** The user turned the offered update down: back to idle until the next check. */
    @JvmStatic
    fun dismiss() {
        mutableState.value = Idle
    }

    /** True when [file] is this app's package at the release's version code. */
    fun isUpdateArchive(context: Context, file: File, release: Release): Boolean {
        // A file that is not a readable APK yields null and counts as not an update.
        val archive = context.packageManager.getPackageArchiveInfo(file.path, 0) ?: return false
        return archive.packageName == context.packageName &&
            archive.versionCode == release.versionCode
    }

    /**
     * Writes the APK into an installer session and commits it; the result
     * arrives at [UpdateStatusReceiver]. On failure the update is reported
     * as ready again so it can be retried.
     */
    private fun installApk(context: Context, ready: Ready) {
        var sessionId = -1
        try {
            val pm = context.packageManager.packageInstaller
            val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
            params.setAppPackageName(context.packageName)
            params.setSize(ready.apk.length())
            // Lets the update skip the confirmation prompt where the system allows it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
            }
            sessionId = pm.createSession(params)
            pm.openSession(sessionId).use { session ->
                session.openWrite("ixdelio-tv.apk", 0, ready.apk.length()).use { out ->
                    ready.apk.inputStream().use { input ->
                        input.copyTo(out)
                    }
                    // Flushes the written bytes to storage before the session is committed.
                    session.fsync(out)
                }
                val intent = Intent(context, UpdateStatusReceiver::class.java)
                    .setAction("tv.ixdelio.app.UPDATE_STATUS")
                // The system fills the session result into this intent, so it
                // has to stay mutable on Android 12+.
                val mutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_MUTABLE
                } else 0
                // The session id as request code gives each session its own PendingIntent, and
                // FLAG_UPDATE_CURRENT refreshes the intent if that code is reused.
                val statusIntent = PendingIntent.getBroadcast(
                    context,
                    sessionId,
                    intent,
                    mutable or PendingIntent.FLAG_UPDATE_CURRENT,
                )
                session.commit(statusIntent.intentSender)
            }
        } catch (e: Exception) {
            Log.w("SelfUpdate", "install failed: ${e.message}")
            if (sessionId != -1) {
                runCatching { context.packageManager.packageInstaller.abandonSession(sessionId) }
            }
            // Going back to Ready keeps the verified file, so the install can be started again
            // without a new download.
            mutableState.value = ready
        }
    }

}
