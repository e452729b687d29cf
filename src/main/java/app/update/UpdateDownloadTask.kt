package app.update

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The download the user asked for in the update dialogs: kind 12 the offered self-update release,
 * kind 8 the offered edition (the continuation argument is unused, as in the other launched blocks).
 */
class UpdateDownloadTask(
    private val context: Context,
    private val offered: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 8) {
            EditionInstaller.downloadEdition(context, (offered as Offered2).offer)
        } else {
            SelfUpdater.downloadUpdate(context, (offered as Offered).release)
        }
    }
}
