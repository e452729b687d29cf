package app.update

/** Self-update: nothing offered or downloaded (the start state, and after a failed download). */
object Idle : ReleaseStatus

/** Self-update: an install did not go ahead and the downloaded file is gone, so nothing is ready. */
object NotDownloaded : ReleaseStatus

/** Edition: none offered, being fetched or installed (the start state, and after a failed download). */
object Absent : ApiException

/** Edition: an install did not go ahead and the downloaded file is gone. */
object Missing : ApiException
