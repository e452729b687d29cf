/*
 * Keeps a cached account result in step with the session: a load can start a refresh when the
 * cache is stale, a refresh records any failure in pending and always clears the loading flag, and
 * sign-out resets everything. BellebexAccountSync picks one of these paths from its mode.
 */
package app.torbevo

import app.bellebex.BellebexException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tv.ixdelio.app.R

// Refreshes when signed in and the cached result is missing or older than ten minutes.
internal suspend fun ListViewModel.syncAccount() {
    bellebex.load()
    val credentials = bellebex.result.value
    // fetchedAt is in seconds, so with fetchedAt 5000 the cache is stale at second 5601 (601 >
    // 600) but not at 5600.
    val stale = bellebex.state.value != null &&
        (credentials == null || System.currentTimeMillis() / 1000 - credentials.fetchedAt > 600)
    if (stale) startLoading()
}

internal suspend fun ListViewModel.refreshAccount() {
    try {
        bellebex.sync()
        pending.value = null
    } catch (cause: Exception) {
        // Cancellation is rethrown so that it is never stored in pending as a failure.
        if (cause is CancellationException) throw cause
        pending.value = cause
        // Only auth error codes clear the items and post a notice; other errors are only kept in
        // pending.
        if (cause is BellebexException && cause.code in BellebexException.AUTH_ERROR_CODES) {
            setItems(emptyList<Any>())
            val context = context.context
            val message = BellebexErrorMessages.errorMessage(context, cause)
            ListViewModel.postNotice(this, context.getString(R.string.bellebex_failed_notice, message))
        }
    } finally {
        // Runs on success, failure and cancellation, so loading never stays set.
        setLoading(false)
    }
}

internal suspend fun ListViewModel.signOutAccount() {
    bellebex.reset()
    setItems(emptyList<Any>())
    pending.value = null
    ListViewModel.postNotice(this, context.context.getString(R.string.bellebex_signed_out_notice))
}

/**
 * The job [ListViewModel] launches: mode 0 (on construction) syncs when stale, 1 (startLoading)
 * refreshes, 2 (cancelJobs) signs out.
 */
class BellebexAccountSync(
    private val model: ListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Any mode other than 0 or 1 signs out.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (mode) {
        0 -> model.syncAccount()
        1 -> model.refreshAccount()
        else -> model.signOutAccount()
    }
}
