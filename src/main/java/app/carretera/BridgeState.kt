package app.carretera

import android.content.Context
import androidx.compose.runtime.MutableState
import app.premium.SyncManager
import app.premium.ValueSyncer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * What the hub page's bridge commands act on: a the speech player, b the keep-awake flag, c the
 * context for the share chooser, d the sync manager, e the hub's synced values, f the screen's scope.
 */
class BridgeState(
    @JvmField val a: TtsPlayer,
    @JvmField val b: MutableState<Boolean>,
    @JvmField val c: Context,
    @JvmField val d: SyncManager,
    @JvmField val e: ValueSyncer,
    @JvmField val f: CoroutineScope,
) {
    /** The hello answer: the hub's stored values with their stamps. */
    fun a(): Map<String, JsonElement> = mapOf(
        "values" to JsonObject(e.valuesReadOnly.value),
        "stamps" to JsonObject(e.stampsReadOnly.value.mapValues { JsonPrimitive(it.value) }),
    )

    /** Stores one value the page set, stamped with the page's time. */
    fun set(key: String, value: JsonElement, at: Long): Job =
        f.launch { e.mergeAndPersist(mapOf(key to value), mapOf(key to at)) }
}
