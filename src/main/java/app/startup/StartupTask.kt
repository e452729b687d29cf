package app.startup

import android.content.Context
import app.fetch.SuspendTask
import app.premium.Edition
import app.update.Absent
import app.update.AppContainer
import app.update.Downloading2
import app.update.EditionInstaller
import app.update.Installing2
import app.update.Offer
import app.update.Offered2
import app.update.Ready2
import app.update.Release
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * App-scope jobs that IxdelioApp.onCreate starts (the continuation argument is unused, as in the
 * other launched blocks):
 * - kind 1, once the player exists: drops the ended entries of the EPG now/next cache kept on disk,
 *   so the guide and banners have data before the first refresh;
 * - kind 0, last: follows the premium account and hands the edition it offers (or none) to the
 *   edition offer handling ([offerEdition], the work of CallbackRouter kind 5 with the app as target).
 */
class StartupTask(
    private val app: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> AppContainer.epgCache?.purgeExpired()
            else -> {
                val sync = AppContainer.INSTANCE.syncManager(app)
                sync.accountState.collect {
                    val session = sync.remote.getSnapshot()
                    // A failed account read leaves the current offer as it is.
                    val edition = if (session == null) null
                        else runCatching { sync.api.fetchMe(session.token).edition }.getOrElse { return@collect }
                    offerEdition(app, edition)
                }
            }
        }
    }

    companion object {
        /**
         * Only a valid edition (size and SHA-256) that installs as another package is offered; none
         * withdraws an offer not yet downloaded. An offer starts its download unless the same version
         * is already downloading or offered, or an edition is ready or installing.
         */
        @JvmStatic
        fun offerEdition(context: Context, edition: Edition?) {
            val applicationContext = context.applicationContext ?: context
            var offer: Offer? = null
            if (edition != null) {
                val release = Release(edition.versionCode, edition.versionName, edition.url, edition.size, edition.sha256, edition.notes)
                val packageName = edition.pkg ?: ""
                if (release.isChecksumValid() && packageName.isNotBlank() && packageName != applicationContext.packageName) {
                    offer = Offer(release, packageName, edition.done)
                }
            }
            // Set before the state checks, so a null offer also clears any previous one.
            EditionInstaller.currentEdition = offer
            val state = EditionInstaller.state
            val current = state.value
            if (offer == null) {
                if (current is Offered2 || current is Downloading2) state.value = Absent
                return
            }
            if (current is Installing2 || current is Ready2) return
            // The same version already downloading or offered starts no second download.
            if (current is Downloading2 && current.offer.release.versionCode == offer.release.versionCode) return
            if (current is Offered2 && current.offer.release.versionCode == offer.release.versionCode) {
                state.value = Offered2(offer)
                return
            }
            AppContainer.scope().launch(block = SuspendTask(applicationContext, offer, null, 9))
        }
    }
}
