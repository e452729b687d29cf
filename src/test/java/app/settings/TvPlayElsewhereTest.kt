package app.settings

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A channel chosen outside the TV section (here a search result) is shown in the player, not only tuned behind the page, and Back returns to that page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
class TvPlayElsewhereTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() = hub.close()

    @Test
    fun aSearchResultOpensThePlayer() {
        val controller = ChannelViewModel(hub.holder, hub.uiScope)
        rule.setContent { HomeScreen(controller) }
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("tv-channel-la1")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("tv-nav-search").performClick()
        for (key in listOf("key-l", "key-a", "key-space", "key-2")) rule.onNodeWithTag(key).performClick()
        rule.onNodeWithTag("tv-search-result-la2").performClick()
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("tv-player")).fetchSemanticsNodes().isNotEmpty() }
        // Back leaves the player for the search page the channel was chosen in.
        androidx.test.espresso.Espresso.pressBack()
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("tv-search-result-la2")).fetchSemanticsNodes().isNotEmpty() }
    }
}
