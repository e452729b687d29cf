package app.fetch

import androidx.compose.runtime.ProduceStateScope
import app.premium.CineOffer
import app.premium.PremiumApiException
import app.premium.SyncManager
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * A produceState producer picked by kind (its one caller, AppHelpers.rememberSafeState, uses kind 28): the Cine
 * offer of the premium server (PremiumApi.fetchOffer, GET api/cine/offer). An offline or failing server leaves the
 * offer null, so no price is shown.
 */
class IndexedSuspendLambda(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (ProduceStateScope<CineOffer?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<CineOffer?>) {
        when (kind) {
            28 -> {
                val sync = target as SyncManager
                try {
                    scope.value = sync.api.fetchOffer()
                } catch (e: IOException) {
                } catch (e: PremiumApiException) {
                } catch (e: kotlinx.serialization.SerializationException) {
                }
            }
            else -> throw IllegalArgumentException("IndexedSuspendLambda: no kind $kind")
        }
    }
}
