package app.vod;

/**
 * Each of the three callbacks resyncs the whole download list through the controller instead of
 * acting on the one download passed in.
 */
public final class DownloadListener implements o5.f_2 {
    public final DownloadController manager;

    public DownloadListener(DownloadController manager) {
        this.manager = manager;
    }

    @Override
    public final void a(o5.h_2 downloadManager, o5.c_2 download) {
        ob.j_2.g(download, "download");
        this.manager.syncDownloads();
    }

    @Override
    public final void e(o5.h_2 downloadManager, o5.c_2 download) {
        ob.j_2.g(download, "download");
        this.manager.syncDownloads();
    }

    @Override
    public final void c(o5.h_2 downloadManager) {
        this.manager.syncDownloads();
    }
}
