package tv.ixdelio.app.vod

import android.app.Notification
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler
import app.update.AppContainer

/**
 * The media3 download service behind VOD downloads: runs the download manager of the app's
 * DownloadController, which starts and removes downloads with the service's ADD/REMOVE actions. It
 * runs in the background only (the callers send foreground=false), so it has no notification and
 * no scheduler.
 */
class VodDownloadService : DownloadService(FOREGROUND_NOTIFICATION_ID_NONE) {
    override fun getDownloadManager(): DownloadManager = AppContainer.INSTANCE.downloadController(this).downloadManager

    override fun getScheduler(): Scheduler? = null

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        throw UnsupportedOperationException("runs without a foreground notification")
}
