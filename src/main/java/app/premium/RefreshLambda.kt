/*
 * Runs one of two jobs chosen by caseId. Case 0 loads the stored snapshot, sets the token, syncing
 * flag and account state, and launches sync. It then pushes local values under the mutex,
 * completes initialized, and collects client updates. Every other case waits for initialized, then
 * relaunches sync under the same mutex.
 */
package app.premium

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.sync.Mutex

internal class RefreshLambda(
    private val owner: SyncManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val caseId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend(scope)

    suspend fun invokeSuspend(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                val stored = owner.remote.getSnapshot()
                // A missing snapshot clears the token to null and sets syncing to false.
                owner.deviceToken = stored?.token
                owner.syncingFlow.value = stored != null && stored.synced
                val initialState: PremiumMarker = if (stored == null) {
                    SignedOut(null)
                } else {
                    Connecting(Account(stored.user, stored.name), null)
                }
                owner.accountFlow.value = initialState
                owner.launchSync()
                val refreshLock: Mutex = owner.mutex
                refreshLock.lock()
                try {
                    // Holding the mutex keeps this push from interleaving with other work that
                    // takes the same lock, such as the account load.
                    owner.pushLocalValues()
                } finally {
                    refreshLock.unlock()
                }
                // Releases callers waiting for the initial load to finish.
                owner.initialized.complete(Unit)
                // conflate keeps only the newest update while onClientUpdate is busy, and collect
                // suspends until the flow ends, so initialized must complete before this line.
                owner.updates.conflate().collect { owner.onClientUpdate(it) }
            }

            else -> {
                val syncLock: Mutex = owner.mutex
                // Awaiting before locking keeps these cases from launching sync before case 0 has
                // set the initial state.
                owner.initialized.await()
                syncLock.lock()
                try {
                    owner.launchSync()
                } finally {
                    syncLock.unlock()
                }
            }
        }
    }
}
