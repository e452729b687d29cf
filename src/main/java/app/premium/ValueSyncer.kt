/*
 * Caches a JSON object of allowed keys and their numeric stamps, loaded from a file once and then
 * exposed through two read-only StateFlows. loadAll and mergeAndPersist share one mutex, and both
 * go through fetchState, which fills the flows on its first call. mergeAndPersist then merges a
 * patch into that state and rewrites the whole file only when a value or stamp actually changed.
 */
package app.premium

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

class ValueSyncer(@JvmField val storageFile: File) {
    private val ioContext = Dispatchers.IO
    private val mutex = Mutex()
    
    companion object {
        // Only these keys are kept when loading or merging; any other key in the file or in a
        // patch is dropped.
        val keys = listOf(
            "carretera-ev",
            "carretera-fuel",
            "carretera-chips",
            "carretera-places",
            "carretera-recent",
            "carretera-sent"
        )
    }

    @Volatile
    private var synced = false
    private val valuesFlow = MutableStateFlow<Map<String, JsonElement>>(emptyMap())
    private val stampsFlow = MutableStateFlow<Map<String, Long>>(emptyMap())

    val valuesReadOnly: StateFlow<Map<String, JsonElement>> = valuesFlow.asStateFlow()
    val stampsReadOnly: StateFlow<Map<String, Long>> = stampsFlow.asStateFlow()

    suspend fun loadAll(): Map<String, JsonElement> = mutex.withLock {
        fetchState()
    }

    private suspend fun fetchState(): Map<String, JsonElement> {
        // After the first load the file is not read again, so later outside edits to it are not
        // seen.
        if (synced) return valuesFlow.value

        val root = withContext(ioContext) {
            if (storageFile.exists()) {
                // Unreadable text, invalid JSON or a root that is not an object all become null
                // and load as empty.
                runCatching { Json.parseToJsonElement(storageFile.readText()) as? JsonObject }.getOrNull()
            } else {
                null
            }
        }
        val loadedValues = (root?.get("values") as? JsonObject) ?: JsonObject(emptyMap())
        
        val filteredValues = loadedValues.toList()
            .filter { (key, value) -> key in keys && X25519Keys.isWithinSizeLimit(value) }
            .toMap()
            
        valuesFlow.value = filteredValues

        // Stamps are kept only for keys that still have a value
        val stamps = (root?.get("stamps") as? JsonObject) ?: JsonObject(emptyMap())
        
        val filteredStamps = stamps.toList()
            .mapNotNull { (key, value) ->
                val primitive = value as? JsonPrimitive ?: return@mapNotNull null
                // String stamps are rejected even when numeric, so "5" is dropped while 5 is kept;
                // 1.5 or a JSON null also fail longOrNull and are dropped.
                if (primitive.isString) return@mapNotNull null
                val num = primitive.longOrNull
                if (num != null && filteredValues.containsKey(key)) key to num else null
            }
            .toMap()
            
        stampsFlow.value = filteredStamps
        
        synced = true
        return valuesFlow.value
    }

    suspend fun mergeAndPersist(patch: Map<String, JsonElement>, stampsPatch: Map<String, Long>) = mutex.withLock {
        val currentValues = fetchState()
        val mergedValues = currentValues.toMutableMap()
        val mergedStamps = stampsFlow.value.toMutableMap()
        
        patch.forEach { (k, v) ->
            if (k in keys && X25519Keys.isWithinSizeLimit(v)) {
                mergedValues[k] = v
                // A stamp is taken only alongside an accepted value, so a stamp for a key missing
                // from patch is ignored.
                stampsPatch[k]?.let { stamp ->
                    mergedStamps[k] = stamp
                }
            }
        }
        
        // The flows are set only after the write returns, so a failed write leaves them at the
        // previous state.
        if (mergedValues != currentValues || mergedStamps != stampsFlow.value) {
            withContext(ioContext) {
                storageFile.writeText(buildJsonObject {
                    put("values", JsonObject(mergedValues))
                    putJsonObject("stamps") {
                        // Stamps are written as JSON numbers, which matches what fetchState
                        // accepts on reload.
                        mergedStamps.forEach { (k, v) -> put(k, v) }
                    }
                }.toString())
            }
            stampsFlow.value = mergedStamps
            valuesFlow.value = mergedValues
        }
    }
}
