/*
 * Opens a settings repository over a preferences file in a temporary folder, writes values through
 * it, and checks what it exposes, including after a second repository reopens the same file. Each
 * open() call makes its own IO scope and records it in scopes. A test can therefore close one
 * store before reopening, and the teardown cancels whatever is left. Every test calls
 * awaitLoaded() before reading the state flows, so defaults and stored values are read only after
 * the first load.
 */
package app.update

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.core.InterfaceOption
import app.core.QualityOption
import app.core.StartScreenOption
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start screen and the last channel as the settings store keeps them across starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsRepositoryTest {
    /**
     * Made once per test instance, and JUnit builds a new instance for each test, so every test
     * starts with an empty folder that close() removes afterwards.
     */
    private val dir: File = Files.createTempDirectory("settings").toFile()
    /**
     * Kept in the order the repositories were opened: the restart test relies on index 0 being the
     * first repository's scope.
     */
    private val scopes = mutableListOf<CoroutineScope>()

    /** A repository over the preferences file in [dir], as a new app start would open it. */
    private fun open(): SettingsRepository {
        // The same scope is handed to the store and to the repository, so cancelling it is how
        // both close() and the restart test shut one of them down.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO).also { scopes += it }
        val store = PreferenceDataStoreFactory.create(scope = scope) { File(dir, "prefs.preferences_pb") }
        return SettingsRepository(store, scope)
    }

    @After
    fun close() {
        // Scopes are cancelled first and the folder deleted after, so the stores stop before their
        // file goes away.
        scopes.forEach { it.cancel() }
        dir.deleteRecursively()
    }

    @Test
    fun startScreenAndLastChannelSurviveARestart() = runBlocking {
        val first = open()
        first.awaitLoaded()
        // Defaults before anything is stored.
        assertEquals(StartScreenOption.TV, first.playerSettings.value.startScreen)
        assertNull(first.lastChannel.value)
        // The start screen is stored as the enum constant's name, and the second repository is
        // expected to turn it back into StartScreenOption.LAST_CHANNEL.
        first.updatePreferences { it[SettingsRepository.START_SCREEN] = "LAST_CHANNEL" }
        first.setLastChannel("la1")
        // Only one store may have the file open: the first is closed, as at the end of a process.
        scopes.removeAt(0).coroutineContext[Job]!!.cancelAndJoin()

        val second = open()
        second.awaitLoaded()
        assertEquals(StartScreenOption.LAST_CHANNEL, second.playerSettings.value.startScreen)
        assertEquals("la1", second.lastChannel.value)
    }

    @Test
    fun unknownStoredValuesKeepTheirDefaults() = runBlocking {
        val repo = open()
        repo.awaitLoaded()
        // QUALITY gets a name that no QualityOption has, so quality is expected to stay AUTO,
        // while the known MOBILE and the number 2 come through as stored.
        repo.updatePreferences {
            it[SettingsRepository.QUALITY] = "ULTRA"
            it[SettingsRepository.INTERFACE] = "MOBILE"
            it[SettingsRepository.VOLUME_BOOST] = 2
        }
        // Read right after updatePreferences returns, so the test expects playerSettings to be
        // current by then.
        val settings = repo.playerSettings.value
        assertEquals(QualityOption.AUTO, settings.quality)
        assertEquals(InterfaceOption.MOBILE, settings.ui)
        assertEquals(2, settings.volumeBoost)
    }

    @Test
    fun remapRewritesSavedIdsOnlyWhenSomethingChanges() = runBlocking {
        val repo = open()
        repo.awaitLoaded()
        repo.updatePreferences {
            it[SettingsRepository.FAVORITES] = "a\nb"
            it[SettingsRepository.RECENTS] = "c"
            it[SettingsRepository.LAST_CHANNEL] = "a"
        }
        // No stored id is x, so updateAndSave reports false; mapping a to a2 changes a favorite
        // and the last channel, so it reports true.
        assertFalse(repo.updateAndSave(mapOf("x" to "y")))
        assertTrue(repo.updateAndSave(mapOf("a" to "a2")))
        assertEquals(listOf("a2", "b"), repo.favorites.value)
        // recents holds only c, which no key maps, so it stays as stored.
        assertEquals(listOf("c"), repo.recents.value)
        assertEquals("a2", repo.lastChannel.value)
    }
}
