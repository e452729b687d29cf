/*
 * Keeps one Stored value backed by a JSON file, read from disk on first use and rewritten only
 * when an update changes it. Every public read and write takes the same mutex, so ensureLoaded and
 * updateState never overlap and the file is never read and written at once.
 */
package app.premium

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class ConfigStore(@JvmField val storageFile: File) {
    private val ioContext = Dispatchers.IO
    @JvmField val json = Json { ignoreUnknownKeys = true }
    private val mutex = Mutex()
    
    @Volatile
    private var loaded = false
    
    @Volatile
    private var state = Stored()

    /**
     * Must run under the mutex. A missing file yields a default Stored, while a decode failure
     * throws before loaded is set, so the next call tries the file again.
     */
    private suspend fun ensureLoaded(): Stored {
        if (!loaded) {
            state = withContext(ioContext) {
                var current = Stored()
                if (storageFile.exists()) {
                    current = json.decodeFromString(Stored.Companion.serializer() as kotlinx.serialization.KSerializer<Stored>, storageFile.readText())
                }
                current
            }
            loaded = true
        }
        return state
    }

    private suspend fun updateState(transform: Stored.() -> Stored) {
        mutex.withLock {
            val newState = ensureLoaded().run(transform)
            // Relies on Stored equality, and the return leaves updateState itself, so the file
            // write is skipped when the transform changes nothing.
            if (newState == state) return
            
            state = newState
            withContext(ioContext) {
                storageFile.writeText(json.encodeToString(Stored.Companion.serializer() as kotlinx.serialization.KSerializer<Stored>, newState))
            }
        }
    }

    suspend fun getSnapshot(): Session? = mutex.withLock {
        ensureLoaded().session
    }

    suspend fun setSnapshot(session: Session) = updateState {
        copy(session = session)
    }

    suspend fun getStatus(): Tracking = mutex.withLock {
        ensureLoaded().tracking
    }

    suspend fun applyTransform(transform: Stored.() -> Stored) = updateState(transform)

    suspend fun clear(target: ClearTarget) = updateState {
        when (target) {
            ClearTarget.SESSION -> copy(session = null)
            ClearTarget.HISTORY -> copy(tracking = Tracking())
        }
    }
}
