package app.ui6

import app.cancelAndWait
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.di.PlayerHolder
import app.update.SettingsRepository
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The skin job: the skin chosen in the settings becomes the app's theme colours, a premium one only with premium. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SkinThemeTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val dir: File = Files.createTempDirectory("skin").toFile()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun close() {
        scope.cancelAndWait()
        dir.deleteRecursively()
    }

    private fun skin(id: String) = SkinCatalog.SKINS.map { it as Skin }.first { it.id == id }

    @Test
    fun chosenSkinBecomesTheThemeAndFollowsTheSetting() {
        val settings = SettingsRepository(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "p.preferences_pb") }, scope)
        runBlocking {
            settings.awaitLoaded()
            settings.updatePreferences { it[SettingsRepository.SKIN] = "aurora" }
        }
        val holder = PlayerHolder().also { it.settings = settings }
        var shown: Skin? = null
        // No SyncManager is provided: SkinTheme asks AppContainer for the premium service (not premium here).
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            shown = SkinTheme.rememberSkin(holder, currentComposer)
        }
        rule.waitForIdle()
        assertSame(skin("aurora"), shown)
        assertSame(skin("aurora").palette, ThemeColorsKt.themeState.value)

        // A premium skin without premium falls back to the default skin, and its palette follows.
        runBlocking { settings.updatePreferences { it[SettingsRepository.SKIN] = "neon" } }
        rule.waitUntil(5000) { shown === SkinCatalog.DEFAULT_SKIN }
        assertSame(SkinCatalog.DEFAULT_SKIN.palette, ThemeColorsKt.themeState.value)
    }
}
