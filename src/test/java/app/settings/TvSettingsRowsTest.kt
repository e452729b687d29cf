/*
 * Tests settings rows whose stored values change other parts of the app. openSettings renders
 * HomeScreen on a TvTestHub, waits for the la1 card and opens Settings. Tests then click rows and
 * poll SettingsRepository.playerSettings for the stored value. The subtitle test goes on to play a
 * channel and inspects the media3 PlayerView in the activity's view tree, found with views(). It
 * reads SubtitleView's private defaultTextSize by reflection. The region test swaps the hub's
 * player and watches Compose snapshot applies to learn when the region list has loaded.
 */
package app.settings

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.media3.ui.PlayerView
import androidx.media3.ui.SubtitleView
import app.update.AppContainer
import app.update.SettingsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TV settings page's account and big-subtitles rows (the decoder row: app.playback.DecoderSettingTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TvSettingsRowsTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() {
        AppContainer.premiumService = null
        hub.close()
    }

    private fun openSettings(): ChannelViewModel {
        val controller = ChannelViewModel(hub.holder, hub.uiScope)
        rule.setContent { HomeScreen(controller) }
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("tv-channel-la1")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("tv-nav-settings").performClick()
        return controller
    }

    /**
     * A lazy depth-first walk that yields the view and then each child's subtree in child order. A
     * view that is not a ViewGroup yields only itself.
     */
    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    @Test
    fun bigSubtitlesRowStoresTheSettingAndThePlayerDrawsLargerSubtitles() {
        openSettings()
        val settings = hub.holder.settings as SettingsRepository
        // On a fresh hub the setting starts off, so the click below is what turns it on.
        assertFalse(settings.playerSettings.value.bigSubtitles)
        rule.onNodeWithTag("tv-settings").performScrollToNode(hasTestTag("setting-big-subtitles"))
        rule.onNodeWithTag("setting-big-subtitles").performClick()
        rule.waitUntil(5_000) { settings.playerSettings.value.bigSubtitles }

        // The TV player sizes its subtitles from the setting (1.7 times the default fraction).
        rule.onNodeWithTag("tv-nav-tv").performClick()
        rule.onNodeWithTag("tv-channel-la1").performClick()
        rule.waitForIdle()
        // activity is available only on AndroidComposeTestRule, so this cast throws
        // ClassCastException if the rule is of another kind.
        val activity = (rule as AndroidComposeTestRule<*, *>).activity
        // first() fails if the window holds no PlayerView, and the !! fails if the player view has
        // no subtitle view.
        val subtitles = views(activity.window.decorView).filterIsInstance<PlayerView>().first().subtitleView!!
        // defaultTextSize is a private field, read by reflection. The name must match the
        // SubtitleView in use, or getDeclaredField throws.
        val size = SubtitleView::class.java.getDeclaredField("defaultTextSize").apply { isAccessible = true }.getFloat(subtitles)
        // Expected 1.7 × 0.0533 = 0.09061, within 1e-6.
        assertEquals(1.7f * 0.0533f, size, 1e-6f)
    }

    @Test
    fun tvRegionRowStepsThroughTheHubsRegionsAndStoresTheChoice() {
        // As IxdelioApp builds it, the player loads through the VOD source factory (not a bare MediaResolver): the page
        // still loads the hub's TV regions (ES, PT) into the TV row's list; the tap waits until they are there.
        hub.holder.player.release()
        hub.holder.player = app.playback.PlayerController(hub.holder.context, app.vod.VodSourceFactory(), hub.holder.settings,
            okhttp3.OkHttpClient(), { 0L }, null, null, 0x200 or 0x800 or 0x1000)
        // Set by the snapshot apply observer and read by waitUntil below.
        var loaded = false
        // Registered before the screen is built, so the load cannot happen unseen. On each applied
        // snapshot it checks whether any changed State now holds exactly the hub's region answer
        // ["ES", "PT"].
        val observer = androidx.compose.runtime.snapshots.Snapshot.registerApplyObserver { changed, _ ->
            if (changed.any { (it as? androidx.compose.runtime.State<*>)?.value == listOf("ES", "PT") }) loaded = true
        }
        openSettings()
        val settings = hub.holder.settings as SettingsRepository
        assertEquals("ES", settings.playerSettings.value.tvRegion)
        rule.waitUntil(10_000) { loaded }
        // Disposed once the regions are seen, so the observer stops running for the rest of the
        // test.
        observer.dispose()
        rule.onNodeWithTag("tv-settings").performScrollToNode(hasTestTag("setting-tv-region"))
        // Each click steps to the next region and wraps around. With the two regions, ES becomes
        // PT and the second click goes back to ES.
        rule.onNodeWithTag("setting-tv-region").performClick()
        rule.waitUntil(5_000) { settings.playerSettings.value.tvRegion == "PT" }
        rule.onNodeWithTag("setting-tv-region").performClick()
        rule.waitUntil(5_000) { settings.playerSettings.value.tvRegion == "ES" }
        // The radio row steps through the same regions (the radio list takes the same region parameter).
        rule.onNodeWithTag("tv-settings").performScrollToNode(hasTestTag("setting-radio-region"))
        rule.onNodeWithTag("setting-radio-region").performClick()
        rule.waitUntil(5_000) { settings.playerSettings.value.radioRegion == "PT" }
    }

    @Test
    fun accountRowSaysWhetherTheAccountIsSignedInAndOpensTheAccountPage() {
        openSettings()
        rule.onNodeWithTag("tv-settings").performScrollToNode(hasTestTag("setting-account"))
        // Checked before any sign-in, so the row shows the signed-out text.
        rule.onNodeWithText("Not signed in").assertExists()
        rule.onNodeWithTag("setting-account").performClick()
        rule.onNodeWithTag("tv-account").assertExists()
        // The TV's access-code button (the first; the account screen below has its own) opens the keyboard page.
        rule.onAllNodes(hasTestTag("account-access-code"))[0].performClick()
        rule.onNodeWithTag("account-code-enter").assertExists()
    }
}
