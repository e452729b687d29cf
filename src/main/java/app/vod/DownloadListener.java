/*
 * Reacts to each download-manager event it receives, whether a change, a removal or
 * initialization, by calling syncDownloads on the controller it was given, so the controller is
 * refreshed after every event.
 */
package app.vod;

public final class DownloadListener implements androidx.media3.exoplayer.offline.DownloadManager.Listener {
    public final DownloadController manager;

    public DownloadListener(DownloadController manager) {
        this.manager = manager;
    }

    @Override
    public final void onDownloadChanged(androidx.media3.exoplayer.offline.DownloadManager downloadManager, androidx.media3.exoplayer.offline.Download download, Exception finalException) {
        ob.j_2.g(download, "download");
        // finalException is not inspected, so a failed download takes the same path as a
        // successful change.
        this.manager.syncDownloads();
    }

    @Override
    public final void onDownloadRemoved(androidx.media3.exoplayer.offline.DownloadManager downloadManager, androidx.media3.exoplayer.offline.Download download) {
        ob.j_2.g(download, "download");
        this.manager.syncDownloads();
    }

    @Override
    public final void onInitialized(androidx.media3.exoplayer.offline.DownloadManager downloadManager) {
        this.manager.syncDownloads();
    }
}
