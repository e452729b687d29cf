package app.premium

import java.io.IOException
import kotlinx.coroutines.sync.Mutex

internal class AccountLoadLambda(
    private val `$owner`: SyncManager,
    private val `$force`: Boolean
) {
    suspend fun invokeSuspend() {
        val sync: SyncManager = `$owner`
        val mutex: Mutex = `$owner`.mutex
        mutex.lock()
        try {
            val stored = sync.remote.getSnapshot()
            // A link is created only when no snapshot is stored; otherwise the state is left
            // unchanged and just the event is sent.
            if (stored == null) {
                sync.accountFlow.value = ActiveState.Loading
                val session: PremiumSession = X25519Keys.generateKeyPair(sync.random)
                try {
                    val appLink: AppLink = sync.api.createAppLink(
                        deviceId = sync.deviceId,
                        publicKey = session.publicKeyText()
                    )
                    val url = "${wb.m_2.M0(
                        sync.api.baseUrl.h,
                        '/'
                    )}/cuenta#app=${appLink.id}.${session.publicKeyText()}"
                    // ttl is multiplied by 1000, so a ttl of 600 puts the deadline 600000 clock
                    // units ahead.
                    val deadline = sync.clock() + appLink.ttl * 1000L
                    val pending = Pending(
                        link = appLink,
                        session = session,
                        url = url,
                        deadlineAt = deadline,
                        consuming = false,
                        wasResetRequest = `$force`
                    )
                    sync.pendingSession = pending
                    sync.accountFlow.value = pending.toEntry()
                } catch (cause: HttpException) {
                    // HTTP 429 maps to TOO_MANY; every other HTTP status becomes ERROR.
                    val reason = if (cause.statusCode == 429) {
                        FailureReason.TOO_MANY
                    } else {
                        FailureReason.ERROR
                    }
                    sync.accountFlow.value = Disconnected(reason)
                } catch (cause: IOException) {
                    sync.accountFlow.value = Disconnected(FailureReason.OFFLINE)
                }
            }
        } finally {
            mutex.unlock()
        }
        // This is sent after the lock is released, whether or not a link was created. trySend
        // never suspends, so the event may be dropped if the channel cannot take it.
        `$owner`.eventChannel.trySend(Unit)
    }
}
