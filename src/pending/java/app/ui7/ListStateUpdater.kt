package app.ui7

import app.di.PlayerHolder
import app.update.StationCatalog
import kotlin.coroutines.Continuation
import androidx.compose.runtime.ProduceStateScope

// Variants 0-3 fall back to an empty list when loading fails; the others keep the current value.
class ListStateUpdater(
    val owner: PlayerHolder,
    completion: Continuation<*>?,
    val variant:Int,) : suspend (ProduceStateScope<List<*>?>) -> Unit {
    override suspend fun invoke(p1: ProduceStateScope<List<*>?>) {
        // A failed refresh is captured as a failure, not thrown, so the state is still updated.
        val loaded = runCatching { owner.catalogs.refresh() as List<*>? }
        if (variant in 0..3)
            p1.value = loaded.getOrElse { emptyList<Any?>() }
        else {
            // The other variants keep the current value when loading fails.
            p1.value = loaded.getOrElse { p1.value }
        }
    }
}
