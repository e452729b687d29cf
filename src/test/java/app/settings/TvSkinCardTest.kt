/*
 * Opens Settings > Skins on the hub-backed HomeScreen and checks what clicking a skin card does. A
 * premium card without the extras shows the premium notice and leaves the stored skin unchanged. A
 * free card is stored in SettingsRepository. The stored skin is read from playerSettings after
 * each click.
 */
package app.settings

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.update.SettingsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings > Skins on TV: each skin is the project's card (LockedSurfaceContent) in a focusable surface. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TvSkinCardTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() = hub.close()

    @Test
    fun aLockedCardShowsThePremiumNoticeAndAFreeCardIsApplied() {
        rule.setContent { HomeScreen(ChannelViewModel(hub.holder, hub.uiScope)) }
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("tv-channel-la1")).fetchSemanticsNodes().isNotEmpty() }
        val settings = hub.holder.settings as SettingsRepository
        rule.onNodeWithTag("tv-nav-settings").performClick()
        rule.onNodeWithTag("tv-settings").performScrollToNode(hasTestTag("setting-skins"))
        rule.onNodeWithTag("setting-skins").performClick()

        // Costa is a premium skin: without the extras its card only shows the notice.
        rule.onNodeWithTag("tv-skin-costa").assert(hasText("Costa"))
        rule.onNodeWithTag("tv-skin-costa").performClick()
        rule.onNodeWithTag("tv-skins-premium").assertExists()
        // Checked at once with no wait, because the expected outcome is that nothing was stored.
        assertEquals(false, settings.playerSettings.value.skin == "costa")

        rule.onNodeWithTag("tv-skin-aurora").performClick()
        // Polled, because playerSettings may show the new value only after the click returns.
        rule.waitUntil(5_000) { settings.playerSettings.value.skin == "aurora" }
    }
}
