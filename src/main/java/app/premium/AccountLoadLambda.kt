/*
 * Starts device linking when no snapshot is stored. Under the owner's mutex it generates an X25519
 * key pair, asks the API for an app link, and builds a URL carrying the link id and public key. It
 * then publishes a pending state, or a signed-out state with a reason if the call fails. After
 * unlocking it signals the owner's event channel.
 */
package app.premium

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

internal class AccountLoadLambda(
    private val `$owner`: SyncManager,
    private val `$force`: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val sync: SyncManager = `$owner`
        val mutex: Mutex = `$owner`.mutex
        // The lock spans the snapshot check through publishing, so code sharing this mutex never
        // sees a half-built pending session.
        mutex.lock()
        try {
            val stored = sync.remote.getSnapshot()
            // With a stored snapshot nothing changes here; only the final signal fires.
            if (stored == null) {
                sync.accountFlow.value = AccountConnecting.INSTANCE
                val session: BoxKeyPair = X25519Keys.generateKeyPair(sync.random)
                try {
                    val appLink: AppLink = sync.api.createAppLink(
                        name = sync.deviceId,
                        key = Base64Url.encode(session.publicKey)
                    )
                    // A trailing slash on the endpoint is trimmed so the path has one separator;
                    // the key travels in the fragment.
                    val url = "${sync.api.endpoint("").toString().trimEnd('/')}/cuenta#app=${appLink.id}.${Base64Url.encode(session.publicKey)}"
                    // ttl is scaled by 1000 into clock units, e.g. ttl 300 at clock 1_000 gives
                    // deadline 301_000.
                    val deadline = sync.clock() + appLink.ttl * 1000L
                    val pending = Pending(appLink, session, url, deadline, false, `$force`)
                    sync.pendingSession = pending
                    sync.accountFlow.value = pending.toEntry()
                } catch (cause: PremiumApiException) {
                    // Only code 429 maps to TOO_MANY; every other API code is ERROR.
                    val reason = if (cause.code == 429) {
                        FailureReason.TOO_MANY
                    } else {
                        FailureReason.ERROR
                    }
                    sync.accountFlow.value = SignedOut(reason)
                } catch (cause: IOException) {
                    sync.accountFlow.value = SignedOut(FailureReason.OFFLINE)
                }
            }
        } finally {
            mutex.unlock()
        }
        // Exceptions other than the two caught propagate after unlock and skip this signal.
        `$owner`.eventChannel.trySend(Unit)
    }
}
