/*
 * Runs a `SyncManager` background job chosen by `kind`: 0 awaits a wake, 1 and 3 cancel Premium,
 * and 2, 4 and any other value register the device. The `completion` argument is accepted but not
 * used.
 */
package app.premium

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The SyncManager background bodies by kind: 0 events, 1 and 3 sign out, 2 and 4 new key. */
class PremiumLambda(private val owner: SyncManager, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    /**
     * `kind` values outside 0..3, such as 7 or -1, fall through to `else` and register the device.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> owner.collectEvents()
        1 -> owner.stopPremium()
        2 -> owner.registerNew()
        3 -> owner.stopPremiumAgain()
        else -> owner.registerNewAgain()
    }
}

// тела фоновых корутин SyncManager
suspend fun SyncManager.collectEvents() {
    // Only suspends until `awaitWake` returns.
    awaitWake()
}

suspend fun SyncManager.stopPremium() {
    cancelPremium()
}

suspend fun SyncManager.registerNew() {
    registerDevice()
}

suspend fun SyncManager.stopPremiumAgain() {
    cancelPremium()
}

suspend fun SyncManager.registerNewAgain() {
    registerDevice()
}
