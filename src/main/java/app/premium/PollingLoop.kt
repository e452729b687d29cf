package app.premium

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/**
 * El bucle de polling: espera a que termine `workContext` y, mientras el scope esté activo, corre
 * `runSignIn` bajo el mutex cuando `retryAfter` ha vencido. Después espera hasta `retryAfter`; si ya
 * venció, espera `shortDelayMs` mientras se vincula o se espera aprobación, o `backoffMs` si no.
 * La espera puede terminar antes si el host despierta el bucle.
 */
internal suspend fun CoroutineScope.pollingLoop(host: SyncManager) {
    // No sign-in attempt runs until the host's work context has finished.
    host.workContext.join()
    while (isActive) {
        if (host.clock() >= host.retryAfter) {
            host.mutex.withLock { host.runSignIn() }
        }
        var delay = host.retryAfter - host.clock()
        if (delay <= 0L) {
            val state = host.accountFlow.value
            // With retryAfter already passed, poll quickly only while linking or awaiting
            // approval; any other state waits the longer backoff.
            delay = if (state is Linking || state is AwaitingApproval) host.shortDelayMs else host.backoffMs
        }
        // A wake ends the wait early and a timeout yields null, so either way the loop re-checks
        // retryAfter.
        withTimeoutOrNull(delay) { host.awaitWake() }
    }
}
