/*
 * Checks that HomeScreen follows the stored skin. The skin key is written straight to the
 * preferences before the controller is built, so the shell starts with aurora's backdrop. While
 * the screen is running, the key is rewritten to the default skin's id, and the backdrop is
 * expected to disappear. SkinCatalogIds supplies that default id.
 */
package app.settings

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import app.update.SettingsRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TV shell under the chosen skin (ChannelComposables.SkinWrapper): its backdrop shows, and follows the setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TvSkinTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() = hub.close()

    @Test
    fun theShellShowsTheChosenSkinAndGoesBackToThePlainOne() {
        val settings = hub.holder.settings as SettingsRepository
        // runBlocking makes the write finish before the controller and screen read the settings.
        runBlocking { settings.updatePreferences { it[SettingsRepository.SKIN] = "aurora" } }
        val controller = ChannelViewModel(hub.holder, hub.uiScope)
        rule.setContent { HomeScreen(controller) }
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("skin-backdrop-aurora")).fetchSemanticsNodes().isNotEmpty() }
        // Checks that the rail is still composed under the skin, not only the backdrop.
        rule.onNodeWithTag("tv-nav-iptv").assertExists()

        // The default skin draws no backdrop of its own.
        runBlocking { settings.updatePreferences { it[SettingsRepository.SKIN] = SkinCatalogIds.DEFAULT } }
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("skin-backdrop-aurora")).fetchSemanticsNodes().isEmpty() }
    }
}

/**
 * Holds the skin catalog's default id under a short name for this file.
 */
private object SkinCatalogIds {
    val DEFAULT: String = app.ui6.SkinCatalog.DEFAULT_SKIN.id
}
