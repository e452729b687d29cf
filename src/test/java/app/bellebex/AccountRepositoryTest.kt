/*
 * Drives AccountRepository through PIN sign-in, sync and sign-out, with its files kept in a
 * temporary folder. Each repository runs on Dispatchers.Unconfined, so its work happens on the
 * calling coroutine and finishes inside runBlocking. The plain AlleNoApi(null) confirms nothing.
 * SignedIn overrides the calls to answer for a known account, with a history failure chosen per
 * test. A second repository built on the same folder shows what actually reached the disk.
 */
package app.bellebex

import app.alleno.AlleNoApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

/** The Bellebex account job against the account service's stand-in, which confirms no PIN and refuses every key. */
class AccountRepositoryTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * The clock lambda always returns 1_000_000L. With fetchedAt kept in seconds, that gives the
     * 1000 the sync test checks.
     */
    private fun repository(dir: File) = AccountRepository(AlleNoApi(null), dir, Dispatchers.Unconfined) { 1_000_000L }

    @Test
    fun unconfirmedPinLeavesTheAccountSignedOut() = runBlocking {
        val dir = File(tmp.root, "alleno")
        val repo = repository(dir)
        // setup returns false when the PIN check gives no key, and no session is kept.
        assertFalse(repo.setup(Pin(600, "ABCD", "check", "https://bellebex.example/pin")))
        assertNull(repo.state.value)
        assertNull(repo.currentKey())
        try {
            repo.sync()
            fail("sync without a session")
        } catch (e: BellebexException) {
            assertEquals("AUTH_MISSING_APIKEY", e.code)
        }
        // An unconfirmed PIN writes no session file.
        assertFalse(File(dir, "session.json").exists())
    }

    @Test
    fun refusedKeyClearsTheStoredSessionAndLibrary() = runBlocking {
        val dir = File(tmp.root, "alleno")
        val json = Json { ignoreUnknownKeys = true }
        val session = BellebexSession("key-1", "ana", true, 1_900_000_000L)
        // A session and an empty library with fetchedAt 900 are written before the repository
        // exists, so load() has both files to read.
        BellebexStore.write(dir, session, json)
        BellebexStore.writeLibrary(dir, Library(emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), 900L), json)

        val repo = repository(dir)
        repo.load()
        assertEquals(session, repo.state.value)
        // load() restores both the session and the library from the folder.
        assertEquals(900L, repo.result.value!!.fetchedAt)

        try {
            // A sync with the stored key is expected to fail with one of AUTH_ERROR_CODES.
            repo.sync()
            fail("the refused key must fail the sync")
        } catch (e: BellebexException) {
            assertTrue(e.code in BellebexException.AUTH_ERROR_CODES)
        }
        // An auth error signs out: state cleared, both files gone, and a later load keeps it so.
        assertNull(repo.state.value)
        assertNull(repo.result.value)
        assertFalse(File(dir, "session.json").exists())
        assertFalse(File(dir, "library.json").exists())
        // A new repository on the same folder finds no key, which shows the sign-out reached the
        // disk and not only memory.
        assertNull(repository(dir).currentKey())
    }

    /** An account the service knows: answers as the real service would for key-1. */
    private class SignedIn(val historyError: String?) : AlleNoApi(null) {
        override suspend fun checkPin(pin: Pin): String? = "key-1"
        override suspend fun fetchUser(key: String) = BellebexUser(1_900_000_000L, "ana", true)
        /**
         * Magnet 7 holds a video and a text file, and magnet 8 holds only a PDF, so sync should
         * keep magnet 7 with its one video and drop magnet 8.
         */
        override suspend fun fetchMagnetStatus(key: String) =
            listOf(Magnet(7L, "Pack", 3000L, true, 100L), Magnet(8L, "Docs", 10L, true, 200L))
        override suspend fun fetchMagnetFiles(key: String, ids: List<Long>) = mapOf(
            7L to listOf(RemoteFile("Film.2001.mkv", 2000L, "https://dl.example/a", listOf("Pack"), 0L, 0),
                RemoteFile("readme.txt", 1L, "https://dl.example/b", emptyList<Any>(), 0L, 0)),
            8L to listOf(RemoteFile("notes.pdf", 10L, "https://dl.example/c", emptyList<Any>(), 0L, 0)),
        )
        override suspend fun fetchLinks(key: String) =
            listOf(RemoteFile("Show.S01E01.mp4", 5L, "https://www.host.example/x/y", emptyList<Any>(), 300L, 0))
        /**
         * Every history fetch throws. The code is NETWORK when historyError is null and the given
         * code otherwise, so one test can check a non-auth failure and another an auth one.
         */
        override suspend fun fetchHistory(key: String): List<RemoteFile> =
            throw BellebexException(historyError ?: "NETWORK", "history", null)
    }

    @Test
    fun signInThenSyncBuildsAndStoresTheLibrary() = runBlocking {
        val dir = File(tmp.root, "alleno")
        val repo = AccountRepository(SignedIn(null), dir, Dispatchers.Unconfined) { 1_000_000L }
        assertTrue(repo.setup(Pin(600, "ABCD", "check", "https://bellebex.example/pin")))
        // setup fetches the user for the confirmed key and builds the session from that user.
        assertEquals(BellebexSession("key-1", "ana", true, 1_900_000_000L), repo.state.value)

        val library = repo.sync()
        // Only magnets with video files stay, with only their videos; a saved link comes from its host.
        assertEquals(listOf(7L), library.magnets.map { (it as MagnetEntry).id })
        val film = (library.magnets[0] as MagnetEntry).videos.single() as Video
        assertEquals("Film.2001.mkv" to "Pack", film.name to film.from)
        assertEquals(7L, film.magnet)
        assertEquals("host.example", (library.saved.single() as Video).from)
        // A history failure other than an auth error leaves the history empty; fetchedAt is in seconds.
        assertEquals(emptyList<Any>(), library.history)
        assertEquals(1000L, library.fetchedAt)
        // A second repository loading from the folder sees an equal library, so sync stored what
        // it returned.
        assertEquals(library, repository(dir).also { it.load() }.result.value)
    }

    @Test
    fun authErrorInHistorySignsOut() = runBlocking {
        val dir = File(tmp.root, "alleno")
        // Every call succeeds except history, which answers AUTH_USER_BANNED; that alone must sign
        // out.
        val repo = AccountRepository(SignedIn("AUTH_USER_BANNED"), dir, Dispatchers.Unconfined) { 1_000_000L }
        assertTrue(repo.setup(Pin(600, "ABCD", "check", "https://bellebex.example/pin")))
        try {
            repo.sync()
            fail("banned")
        } catch (e: BellebexException) {
            assertEquals("AUTH_USER_BANNED", e.code)
        }
        assertNull(repo.state.value)
        assertFalse(File(dir, "session.json").exists())
    }
}
