package app.startup

import app.coroutine.CallbackRouter
import app.update.AppContainer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tv.ixdelio.app.IxdelioApp

/**
 * App-scope jobs that IxdelioApp.onCreate starts (the continuation argument is unused, as in the
 * other launched blocks):
 * - kind 1, once the player exists: loads the EPG now/next cache kept on disk (entries not yet
 *   ended), so the guide and banners have data before the first refresh;
 * - kind 0, last: follows the premium account and hands the edition it offers (or none) to the
 *   edition offer handling (CallbackRouter kind 5).
 */
class StartupTask(
    private val app: IxdelioApp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> AppContainer.epgCache?.purgeExpired()
            else -> {
                val sync = AppContainer.INSTANCE.syncManager(app)
                val offers = CallbackRouter(5, app)
                sync.accountState.collect {
                    val session = sync.remote.getSnapshot()
                    // A failed account read leaves the current offer as it is.
                    val edition = if (session == null) null
                        else runCatching { sync.api.fetchMe(session.token).edition }.getOrElse { return@collect }
                    offers.emit(edition)
                }
            }
        }
    }
}
