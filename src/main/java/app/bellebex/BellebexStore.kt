package app.bellebex

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import java.io.File
import java.io.IOException

/**
 * The Bellebex account's files in its directory: session.json (the signed-in session) and
 * library.json (the last synced library). Writes go to a .tmp file renamed over the real one, so a
 * stored file is always complete; a missing or unreadable file reads as null.
 */
object BellebexStore {

    fun read(dir: File, json: Json): BellebexSession? =
        decode(File(dir, "session.json"), json, BellebexSession.Companion.serializer())

    fun readLibrary(dir: File, json: Json): Library? =
        decode(File(dir, "library.json"), json, Library.Companion.serializer())

    fun write(dir: File, session: BellebexSession, json: Json) =
        encode(dir, "session.json", json.encodeToString(BellebexSession.Companion.serializer() as KSerializer<Any?>, session))

    fun writeLibrary(dir: File, library: Library, json: Json) =
        encode(dir, "library.json", json.encodeToString(Library.Companion.serializer() as KSerializer<Any?>, library))

    /** Deletes both files; the result is the library file's delete. */
    fun delete(dir: File): Boolean {
        File(dir, "session.json").delete()
        return File(dir, "library.json").delete()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> decode(file: File, json: Json, serializer: KSerializer<*>): T? = try {
        json.decodeFromString(serializer as KSerializer<T>, file.readText())
    } catch (e: IOException) {
        null
    } catch (e: IllegalArgumentException) { // also a SerializationException
        null
    }

    private fun encode(dir: File, name: String, text: String) {
        dir.mkdirs()
        val file = File(dir, name)
        val tmp = File(dir, "$name.tmp")
        tmp.writeText(text)
        // Where renameTo cannot replace an existing file, the old one is deleted first.
        if (!tmp.renameTo(file)) {
            file.delete()
            tmp.renameTo(file)
        }
    }
}
