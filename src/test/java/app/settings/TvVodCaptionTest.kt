/*
 * Opens the TV home screen on a television-sized landscape screen with no VOD catalogue, switches
 * to the VOD tab and checks that the header text "Video on demand" is shown.
 */
package app.settings

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** With no catalogue yet, the TV VOD page's header names the section (vod_title), above its add actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
class TvVodCaptionTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() = hub.close()

    @Test
    fun theHeaderWithNoCatalogueNamesTheSection() {
        rule.setContent { HomeScreen(ChannelViewModel(hub.holder, hub.uiScope)) }
        rule.onNodeWithTag("tv-nav-vod").performClick()
        // The add action's appearance shows that the empty page has been composed before the
        // header text is checked.
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("tv-vod-add-open")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Video on demand").assertExists()
    }
}
