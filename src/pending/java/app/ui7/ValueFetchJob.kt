/*
 * Publishes the result of catalog.getItem(key, value), run on the catalog's dispatcher, into a
 * produced state, where value comes from a MutableState. Both variants rethrow cancellation and
 * turn other errors into an empty list. The first clears the state to null before the lookup and
 * leaves it null when value is absent; the second publishes an empty list in that case.
 */
package app.ui7

import app.di.PlayerHolder
import androidx.compose.runtime.MutableState as f1_2
import androidx.compose.runtime.ProduceStateScope as x1_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

suspend fun ValueFetchJob(result: x1_2<List<String>?>, valueFlow: f1_2<String?>, service: PlayerHolder, key: String) {
    result.setValue(null)
    val value = valueFlow.value ?: return
    result.setValue(try {
        val catalog = service.catalog
        withContext(catalog.dispatcher) { catalog.getItem(key, value) }
    } catch (e: CancellationException) { throw e
    } catch (e: Throwable) { emptyList() })
}

suspend fun ValueFetchJobDefault(result: x1_2<List<String>?>, valueFlow: f1_2<String?>, service: PlayerHolder, key: String) {
    val empty = emptyList<String>()
    val value = valueFlow.value
    if (value == null) {
        result.setValue(empty)
        return
    }
    val results = try {
        val catalog = service.catalog
        withContext(catalog.dispatcher) { catalog.getItem(key, value) }
    } catch (e: CancellationException) { throw e
    } catch (e: Throwable) { null }
    result.setValue(results ?: empty)
}
