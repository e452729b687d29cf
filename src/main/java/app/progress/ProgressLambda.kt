package app.progress

import app.vod.VodDownload

/**
 * Turns a media server import's count of titles read so far (kind 15) into the download progress
 * the catalog screen shows.
 */
class ProgressLambda(val progress: (VodDownload) -> Unit, val kind: Int) : (Int) -> Unit {
    override fun invoke(titles: Int) {
        progress(VodDownload(titles, 7, 0L, 0L))
    }
}
