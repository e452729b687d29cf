package app.browse

import app.core.Channel
import app.vod.PlexPin
import app.vod.VodRef

/** The catalog dialog while an address typed or chosen is fetched. */
object ConnectingDialog : PageState

/** The media-server screen while it loads. */
object ServerLoading : ServerStatus

/** The media-server screen's list of kinds to add. */
object ServerList : ServerStatus

/** Plex pairing: the PIN to enter at plex.tv (null until it arrives). */
data class ServerPairing(val pin: PlexPin?) : ServerStatus

/** "Next episode" prompt after an episode ends: playback goes on at [deadline] unless paused. */
data class NextEpisodePrompt(
    val item: Channel,
    val ref: VodRef,
    val label: String,
    val deadline: Long,
    val autoplayPaused: Boolean,
)

/** The account overlay while it loads. */
object OverlayLoading : CacheManager
