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

class DownloadController(
    context: Context,
    http: okhttp3.OkHttpClient,
    sourceWrapper: d7.b_2?,
    private val sessionProvider: AppServiceFactory,
) {
    /**
     * Keeps the application context so the controller does not hold on to the caller's context.
     */
    private val context = context.applicationContext
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * With SupervisorJob, a failing child does not cancel the scope. With Main.immediate,
     * syncDownloads runs on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val cache: y4.v_2
    private val downloadManager: o5.h_2
    private var updateJob: Job? = null

    private val downloadsState = MutableStateFlow<Map<String, DownloadItem>>(emptyMap())
    val downloads: StateFlow<Map<String, DownloadItem>> = downloadsState.asStateFlow()

    init {
        val applicationContext = this.context.applicationContext
        val dbHelper = w4.a_2(applicationContext, "exoplayer_internal.db", null, 1)
        cache = y4.v_2(File(this.context.filesDir, "vod/downloads"), y4.s_2(), dbHelper)
        val httpSource = t6.i_2(http)
        val downloadSource: x4.g_2 = if (sourceWrapper == null) {
            httpSource
        } else {
            c5.c_2(20, httpSource, sourceWrapper)
        }
        val service: ExecutorService = Executors.newFixedThreadPool(2)
        val manager = o5.h_2(this.context, dbHelper, cache, downloadSource, service)
        // Allow only one download at a time
        if (manager.j != 1) {
            manager.j = 1
            manager.f++
            manager.c.obtainMessage(5, 1, 0).sendToTarget()
        }
        downloadManager = manager
        val listener = DownloadListener(this)
        downloadManager.e.add(listener)
        // When the manager's h flag is already set, state is published right away.
        if (downloadManager.h) {
            syncDownloads()
        }
    }

    fun toItem(download: o5.c_2): DownloadItem {
        // Unreadable request data gives a null ref instead of dropping the item.
        val parsed: VodRef? = try {
            val bytes = download.a.q
            val text = String(bytes, Charsets.UTF_8)
            json.decodeFromString(VodRef.serializer(), text)
        } catch (e: Throwable) {
            null
        }
        val ref = parsed
        val state = when (download.b) {
            2 -> DownloadState.DOWNLOADING
            3 -> DownloadState.DONE
            4 -> DownloadState.FAILED
            else -> DownloadState.QUEUED
        }
        val id = download.a.k
        val rawPercent = download.h.b
        // A negative percent is shown as 0.
        val percent: Float = if (rawPercent >= 0.0f) rawPercent else 0.0f
        val bytes = download.h.a
        return DownloadItem(id, ref, state, percent, bytes)
    }

    fun syncDownloads() {
        val downloads = downloadManager.m
        val capacity = maxOf(downloads.size, 16)
        val map: MutableMap<String, DownloadItem> = LinkedHashMap(capacity)
        for (d in downloads) {
            map[d.a.k] = toItem(d)
        }
        val map1 = HashMap<String, DownloadItem>()
        val selectionArgsUnused: Array<String>? = null
        val database = downloadManager.b
        // Finished (3) and failed (4) downloads are read from the database, since the live list
        // may not include them.
        val states = intArrayOf(3, 4)
        database.b()
        val cursor: Cursor = database.c(o5.b_2.g(states), selectionArgsUnused)
        val entryCursor = o5.a_2(cursor)
        entryCursor.use {
            while (entryCursor.k.moveToPosition(entryCursor.k.position + 1)) {
                map1[o5.b_2.e(cursor).a.k] = toItem(o5.b_2.e(cursor))
            }
        }
        // On a duplicate id, the database entry wins over the live one.
        val merged = map + map1
        downloadsState.value = merged
        val current = downloadManager.m
        if (current.isNotEmpty()) {
            for (d in current) {
                val status = d.b
                // Only states 2 and 0 start polling, and at most one polling job runs at a time.
                if (status != 2 && status != 0) continue
                val job = updateJob
                if (job != null && job.isActive) return
                updateJob = scope.launch {
                    // Refresh progress while downloads are running
                    while (isActive) {
                        delay(1000)
                        syncDownloads()
                    }
                }
                return
            }
        }
    }

    suspend fun addDownload(item: Channel, ref: VodRef): Boolean {
        val stream = try {
            sessionProvider.get().resolve(item, 0).first
        } catch (e: Throwable) {
            null
        }
        if (stream == null) return false
        // Streams with DRM or custom headers are not downloaded, and the call returns false.
        if (stream.drm == null && stream.headers.isEmpty()) {
            val request = o5.m_2(
                item.name, Uri.parse(stream.url), null, v8.f1_2.o,
                null, item.name, json.encodeToString(VodRef.serializer(), ref).toByteArray(Charsets.UTF_8),
                null, null,
            )
            val intent = Intent(context, VodDownloadService::class.java)
                .setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD")
                .putExtra("foreground", false)
                .putExtra("download_request", request)
                .putExtra("stop_reason", 0)
            context.startService(intent)
            return true
        }
        return false
    }
}
