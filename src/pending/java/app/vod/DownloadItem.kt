package app.vod

/** One VOD download as the catalog screen lists it: the title it saves, its state and how far it got. */
data class DownloadItem(
    val id: String,
    val ref: VodRef?,
    val state: DownloadState,
    val percent: Float,
    val bytes: Long,
)
