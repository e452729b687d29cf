/*
 * Builds a Media3 download manager over a permanent on-disk cache and publishes download state as
 * a map of DownloadItem keyed by request id. addDownload resolves a playable stream and sends a
 * request to VodDownloadService; the request carries the VodRef as JSON bytes, which toItem
 * decodes back when state is read. syncDownloads merges the manager's current downloads with the
 * index's finished and failed ones into downloadsState. While any download runs or waits, it keeps
 * a once-a-second poller on a main-thread scope to refresh progress.
 */
package app.vod

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import app.core.Channel
import app.update.AppServiceFactory
import java.io.File
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import tv.ixdelio.app.vod.VodDownloadService
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest

class DownloadController(
    context: Context,
    http: okhttp3.OkHttpClient,
    sourceWrapper: app.smb.SmbClient?,
    private val sessionProvider: AppServiceFactory,
) {
    /**
     * Holding the application context rather than the caller's keeps an Activity from being
     * retained by the manager, service intents and isEnabled.
     */
    val context = context.applicationContext
    /**
     * Lets toItem decode stored request data that has fields VodRef lacks instead of failing.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * SupervisorJob keeps one failed child from cancelling the scope; Main.immediate runs the
     * progress poller and its syncDownloads calls on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    @JvmField val cache: SimpleCache
    val downloadManager: DownloadManager
    /**
     * The progress poller started by syncDownloads, kept so a second one is not started while it
     * is active.
     */
    private var updateJob: Job? = null

    /**
     * Written only by syncDownloads; downloads exposes it read-only.
     */
    private val downloadsState = MutableStateFlow<Map<String, DownloadItem>>(emptyMap())
    val downloads: StateFlow<Map<String, DownloadItem>> = downloadsState.asStateFlow()

    init {
        val applicationContext = this.context.applicationContext
        val dbHelper = StandaloneDatabaseProvider(applicationContext)
        // Files live under filesDir/vod/downloads, the same folder isEnabled checks, and
        // NoOpCacheEvictor never removes them to free space.
        cache = SimpleCache(File(this.context.filesDir, "vod/downloads"), NoOpCacheEvictor(), dbHelper)
        val httpSource = OkHttpDataSource.Factory(http)
        // With an SMB client, requests go through SmbOrHttpSourceFactory wrapping the OkHttp
        // factory; otherwise plain OkHttp is used.
        val downloadSource: DataSource.Factory = if (sourceWrapper == null) {
            httpSource
        } else {
            SmbOrHttpSourceFactory(httpSource, sourceWrapper)
        }
        val service: ExecutorService = Executors.newFixedThreadPool(2)
        val manager = DownloadManager(this.context, dbHelper, cache, downloadSource, service)
        // Allow only one download at a time
        manager.maxParallelDownloads = 1
        downloadManager = manager
        // The manager reports its download changes to this listener, which is given this
        // controller.
        val listener = DownloadListener(this)
        downloadManager.addListener(listener)
        // If the manager has not finished loading yet, no sync runs here.
        if (downloadManager.isInitialized) {
            syncDownloads()
        }
    }

    /**
     * Any exception while decoding the request data, such as data not written by addDownload,
     * gives an item with a null ref rather than an error.
     */
    fun toItem(download: Download): DownloadItem {
        val parsed: VodRef? = try {
            val bytes = download.request.data
            val text = String(bytes, Charsets.UTF_8)
            json.decodeFromString(VodRef.Companion.serializer(), text) as VodRef
        } catch (e: Throwable) {
            null
        }
        val ref = parsed
        // Every state other than 2, 3 and 4 shows as QUEUED.
        val state = when (download.state) {
            2 -> DownloadState.DOWNLOADING
            3 -> DownloadState.DONE
            4 -> DownloadState.FAILED
            else -> DownloadState.QUEUED
        }
        val id = download.request.id
        val rawPercent = download.percentDownloaded
        // A negative percentage becomes 0, e.g. -1.0 gives 0.0; other values pass through.
        val percent: Float = if (rawPercent >= 0.0f) rawPercent else 0.0f
        val bytes = download.bytesDownloaded
        return DownloadItem(id, ref, state, percent, bytes)
    }

    /**
     * Rebuilds the whole map on each call rather than patching it, so a download gone from both
     * sources drops out of downloads.
     */
    fun syncDownloads() {
        val downloads = downloadManager.currentDownloads
        // Pre-sizes the map to at least 16; e.g. 3 current downloads give capacity 16, 40 give 40.
        val capacity = maxOf(downloads.size, 16)
        val map: MutableMap<String, DownloadItem> = LinkedHashMap(capacity)
        for (d in downloads) {
            map[d.request.id] = toItem(d)
        }
        val map1 = HashMap<String, DownloadItem>()
        val database = downloadManager.downloadIndex
        // The states toItem shows as DONE and FAILED; only these are read from the persistent
        // index.
        val states = intArrayOf(3, 4)
        val entryCursor = database.getDownloads(*states)
        // use closes the cursor even if toItem throws.
        entryCursor.use {
            // Advances one row per pass and stops once moveToPosition returns false past the last
            // row.
            while (entryCursor.moveToPosition(entryCursor.position + 1)) {
                map1[entryCursor.download.request.id] = toItem(entryCursor.download)
            }
        }
        // On a shared id the index entry wins: a download listed as running in memory but DONE in
        // the index ends up DONE.
        val merged = map + map1
        downloadsState.value = merged
        val current = downloadManager.currentDownloads
        if (current.isNotEmpty()) {
            for (d in current) {
                val status = d.state
                // Only states 2 and 0, which toItem shows as DOWNLOADING and QUEUED, start
                // polling; finished or failed ones are skipped.
                if (status != 2 && status != 0) continue
                val job = updateJob
                // An active poller means one already exists, or that this call came from it, so no
                // second one is added.
                if (job != null && job.isActive) return
                // The first download in state 2 or 0 starts the poller and ends the loop.
                updateJob = scope.launch {
                    // Refresh progress while downloads are running
                    while (isActive) {
                        delay(1000)
                        // Each tick rebuilds downloadsState; the nested call stops at the
                        // active-job check instead of starting another poller.
                        syncDownloads()
                    }
                }
                return
            }
        }
    }

    /** Downloads are available while this device's download folder can be written. */
    fun isEnabled(): Boolean = File(context.filesDir, "vod/downloads").let { it.isDirectory && it.canWrite() }

    /** The stored download of this id (its request holds the local copy's address), or null. */
    fun localDownload(id: String): Download? = downloadManager.downloadIndex.getDownload(id)

    /**
     * Returns true once the add request is sent to VodDownloadService, not when the download
     * finishes; false when the stream can't be resolved or isn't downloadable.
     */
    suspend fun addDownload(item: Channel, ref: VodRef): Boolean {
        val stream = try {
            // The kind-0 service is the app's source loader (AppContainer.sourceLoader).
            val loader = sessionProvider.invoke() as app.core.SourceLoader
            (loader.load(item, 0) as Pair<*, *>).first as app.core.Playable
        } catch (e: Throwable) {
            // Any error from the loader, or a result of an unexpected type, counts as no stream.
            null
        }
        if (stream == null) return false
        // Only streams with no DRM and no request headers are queued; any other stream returns
        // false and nothing is sent.
        if (stream.drm == null && stream.headers.isEmpty()) {
            // Id and cache key are both the channel id, so adding the same channel again reuses
            // them; the VodRef JSON set as data is what toItem decodes.
            val request = DownloadRequest.Builder(item.id, Uri.parse(stream.uri)).setCustomCacheKey(item.id)
                .setData(json.encodeToString(VodRef.Companion.serializer(), ref).toByteArray(Charsets.UTF_8)).build()
            // The action and extra keys are the ones Media3's DownloadService reads when adding a
            // download.
            val intent = Intent(context, VodDownloadService::class.java)
                .setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD")
                .putExtra("foreground", false)
                .putExtra("download_request", request)
                .putExtra("stop_reason", 0)
            // A plain startService call, in line with the foreground extra being false.
            context.startService(intent)
            return true
        }
        return false
    }
}
