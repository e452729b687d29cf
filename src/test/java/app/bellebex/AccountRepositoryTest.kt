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

    private fun repository(dir: File) = AccountRepository(AlleNoApi(null), dir, Dispatchers.Unconfined) { 1_000_000L }

    @Test
    fun unconfirmedPinLeavesTheAccountSignedOut() = runBlocking {
        val dir = File(tmp.root, "alleno")
        val repo = repository(dir)
        assertFalse(repo.setup(Pin(600, "ABCD", "check", "https://bellebex.example/pin")))
        assertNull(repo.state.value)
        assertNull(repo.currentKey())
        try {
            repo.sync()
            fail("sync without a session")
        } catch (e: BellebexException) {
            assertEquals("AUTH_MISSING_APIKEY", e.code)
        }
        assertFalse(File(dir, "session.json").exists())
    }

    @Test
    fun refusedKeyClearsTheStoredSessionAndLibrary() = runBlocking {
        val dir = File(tmp.root, "alleno")
        val json = Json { ignoreUnknownKeys = true }
        val session = BellebexSession("key-1", "ana", true, 1_900_000_000L)
        BellebexStore.write(dir, session, json)
        BellebexStore.writeLibrary(dir, Library(emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), 900L), json)

        val repo = repository(dir)
        repo.load()
        assertEquals(session, repo.state.value)
        assertEquals(900L, repo.result.value!!.fetchedAt)

        try {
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
        assertNull(repository(dir).currentKey())
    }
}
