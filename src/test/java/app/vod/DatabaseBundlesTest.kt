/*
 * Feeds DatabaseBundles.importBundle a plain database file, ZIPs with and without a database
 * entry, and an HTML page, all in a temporary folder. db begins with the SQLite header string, and
 * each stored target is compared with it byte for byte. Successful imports leave the target and no
 * .tmp file behind. Refused ones throw NOT_A_DATABASE and leave no target.
 */
package app.vod

import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test

class DatabaseBundlesTest {
    private val dir: File = Files.createTempDirectory("bundles").toFile()
    /**
     * The "SQLite format 3" string with its NUL, then 200 bytes counting 0 to 199.
     */
    private val db = "SQLite format 3\u0000".toByteArray() + ByteArray(200) { it.toByte() }

    @After
    fun clean() { dir.deleteRecursively() }

    /**
     * Named by entry count, so the one-entry and two-entry ZIPs in one test don't overwrite each
     * other.
     */
    private fun zip(vararg entries: Pair<String, ByteArray>): File = File(dir, "b${entries.size}.zip").also { f ->
        ZipOutputStream(f.outputStream()).use { z -> for ((name, bytes) in entries) { z.putNextEntry(ZipEntry(name)); z.write(bytes); z.closeEntry() } }
    }

    @Test
    fun plainAndZippedDatabasesAreStored() {
        val target = File(dir, "db/catalog.db")
        // The db folder of the target does not exist yet; the import is expected to create it.
        DatabaseBundles.importBundle(File(dir, "raw").also { it.writeBytes(db) }, target)
        assertArrayEquals(db, target.readBytes())
        // In a ZIP the first entry that is a SQLite file is taken, whatever its name.
        target.delete()
        DatabaseBundles.importBundle(zip("readme.txt" to "hello".toByteArray(), "data.bin" to db), target)
        assertArrayEquals(db, target.readBytes())
        // No temporary .tmp copy is left beside the target.
        assertFalse(File(dir, "db/catalog.db.tmp").exists())
    }

    @Test
    fun anythingElseIsNotADatabase() {
        val target = File(dir, "catalog.db")
        // Both an HTML page and a ZIP holding only text are refused.
        for (bundle in listOf(File(dir, "page.html").also { it.writeText("<html>not found</html>") }, zip("readme.txt" to "hello".toByteArray()))) {
            try {
                DatabaseBundles.importBundle(bundle, target); fail()
            } catch (e: SourceException) {
                assertEquals(SourceErrorReason.NOT_A_DATABASE, e.reason)
            }
        }
        // A refused bundle leaves no target file.
        assertFalse(target.exists())
    }
}
