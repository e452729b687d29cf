/*
 * Shows one channel group's cards from the controller's TV catalogue and drives them with keys and
 * clicks. The tests check the favourites in hub.holder.settings, the controller's notice, the
 * zapper's current channel and which card holds the focus. showGroup collects both the channel
 * state and the favourites, so the cards recompose whenever either one changes.
 */
package app.settings

import app.awaitOnMain
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import app.core.Catalog
import app.core.ReadyState
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.ixdelio.app.R

/** A group's channel cards drawn by the first commit's item classes (LazyRowContent2, StreamCardItem). */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TvChannelCardsTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() = hub.close()

    private fun showGroup(controller: ChannelViewModel, group: String) = rule.setContent {
        // The catalogue is used only once the state is a ReadyState holding a Catalog; until then
        // catalog is null.
        val state by (controller.tvChannels as StateFlow<Any?>).collectAsState()
        val favorites by hub.holder.settings.favorites.collectAsState()
        val catalog = (state as? ReadyState)?.value as? Catalog
        // A group name missing from the grouping gives an empty list of cards, not null.
        ChannelCardsUi(controller, groupChannels(catalog, favorites)[group].orEmpty(), group, favorites)
    }

    /**
     * Matches text by substring, so a card whose text holds more than the bare name is still
     * found.
     */
    private fun card(name: String) = rule.onNode(hasText(name, substring = true))

    @Test
    fun aCardPlaysItsChannelAndALongPressTogglesItsFavourite() {
        val controller = ChannelViewModel(hub.holder, hub.uiScope)
        showGroup(controller, "TDT")
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("La 2", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        card("La 2").requestFocus().performKeyInput { pressKey(Key.Menu) }
        // The Menu key on a focused card toggles its favourite: the list becomes exactly la2, and
        // the notice then carries the favourite-added string.
        rule.waitUntil(10_000) { hub.holder.settings.favorites.value == listOf("la2") }
        assertEquals(R.string.tv_favorite_added, (controller.message.value as TvNotice).text)

        card("La 1").performClick()
        rule.waitUntil(5_000) { controller.getZapper().current?.id == "la1" }
    }

    @Test
    fun holdingOkOnACardTogglesItsFavouriteOnceAndDoesNotPlay() {
        val controller = ChannelViewModel(hub.holder, hub.uiScope)
        showGroup(controller, "TDT")
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("La 2", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        card("La 2").requestFocus().performKeyInput { pressKey(Key.DirectionCenter, 1_000) }
        rule.waitUntil(10_000) { hub.holder.settings.favorites.value == listOf("la2") }
        // After the favourite lands, waitForIdle lets any further events from the 1,000 ms hold
        // run. The repeated check then catches a second toggle, and a null current channel shows
        // the press did not also start playback.
        rule.waitForIdle()
        assertEquals(listOf("la2"), hub.holder.settings.favorites.value)
        assertEquals(null, controller.getZapper().current)
    }

    @Test
    fun theChannelThatPlayedTakesTheFocusWhenTheListShowsAgain() {
        val controller = ChannelViewModel(hub.holder, hub.uiScope)
        awaitOnMain("the TV list") { controller.tvChannels.value as? ReadyState }
        // With no favourites, index 1 of the TDT group is the card the test later finds as La 2.
        val la2 = groupChannels((controller.tvChannels.value as ReadyState).value as Catalog, emptyList())["TDT"]!![1]
        // Playing and then stopping in one idle block makes La 2 the last channel played before
        // any card is on screen.
        rule.runOnIdle {
            controller.playChannel(la2, listOf(la2), "TDT")
            controller.stopPlayback()
        }
        showGroup(controller, "TDT")
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("La 2", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.waitForIdle()
        card("La 2").assertIsFocused()
    }

    @Test
    fun aCardInTheListsRowDrawsItsChannelName() {
        rule.setContent { HomeScreen(ChannelViewModel(hub.holder, hub.uiScope)) }
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("tv-channel-la1")).fetchSemanticsNodes().isNotEmpty() }
        // The name text is found in the unmerged tree under the card's tag; a width above zero
        // shows it was laid out, not only present in the tree.
        val name = rule.onNode(hasText("La 1") and hasAnyAncestor(hasTestTag("tv-channel-la1")), useUnmergedTree = true)
        assertTrue(name.fetchSemanticsNode().size.width > 0)
    }
}
