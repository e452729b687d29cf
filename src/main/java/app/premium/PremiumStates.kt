package app.premium

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** Account state while the stored session is read or the server is first asked. */
class AccountConnecting private constructor() : PremiumMarker {
    companion object {
        @JvmField val INSTANCE = AccountConnecting()
    }
}

/** Signed out; reason tells why the last attempt ended (null: plain sign-out or never signed in). */
data class SignedOut(@JvmField val reason: FailureReason?) : PremiumMarker {
    companion object {
        @JvmField val INSTANCE = SignedOut(null)
    }
}

/** Sync job state: idle (with the last error, if any) or running. */
data class SyncIdle(@JvmField val error: String?)

class SyncRunning private constructor() {
    companion object {
        @JvmField val INSTANCE = SyncRunning()
    }
}

/** Which part of the stored premium data ConfigStore.clear drops. */
enum class ClearTarget { SESSION, HISTORY }

/** A non-2xx answer of the premium API: the status code and the detail read from the body. */
class PremiumApiException(@JvmField val code: Int, @JvmField val detail: String?) :
    Exception("HTTP $code" + (detail?.let { ": $it" } ?: ""))

/** A poll of an app link: signed in with a token (SignedState), still waiting (WaitingState), or no link. */
interface LinkPoll {
    companion object {
        fun signed(token: String): LinkPoll = SignedState(token)
        fun waiting(seen: Boolean): LinkPoll = WaitingState(seen)
        val noLink: LinkPoll = NoLink
    }
}

/** The poll answers SignedState and WaitingState implement. */
interface AuthState : LinkPoll

/** The link is gone or expired. */
object NoLink : AuthState

/** A parsed snapshot: its root, the backup values, the value stamps and the file lists. */
class Profile(
    @JvmField val source: JsonObject,
    @JvmField val values: LinkedHashMap<String, JsonElement>,
    @JvmField val stamps: Map<String, Long>,
    @JvmField val mirror: List<JsonObject>,
)

/** The local lists, favorites and values the encrypted sync reads and restores (PlaylistRepository). */
interface SyncClient {
    suspend fun toUiState(session: Session, profile: Profile?): DeviceValues

    suspend fun restoreState(map: LinkedHashMap<String, Any?>, session: Session, profile: Profile?): Session

    /** Emits when the local lists, favourites or synced values change (none by default). */
    val changes: kotlinx.coroutines.flow.Flow<Any?> get() = kotlinx.coroutines.flow.emptyFlow()
}
