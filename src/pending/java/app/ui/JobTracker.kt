/*
 * Suspends coroutines until ready is true, parking each continuation in the shared waiters list
 * while it waits.
 */
package app.ui

import java.util.ArrayList

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class JobTracker : n1.p_2 {
    @JvmField
    var ready = false

    @JvmField
    val waiters = ArrayList<CancellableContinuation<Unit>>()

    suspend fun awaitReady() {
        if (ready) {
            return
        }
        var waiter: CancellableContinuation<Unit>? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                waiter = continuation
                waiters.add(continuation)
            }
        } finally {
            // Runs on resume, cancellation or failure, so a finished waiter never stays in the
            // list.
            waiters.remove(waiter)
        }
    }
}
