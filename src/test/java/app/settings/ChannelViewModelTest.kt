/*
 * Drives ChannelViewModel against a TvTestHub: it waits for the channel catalog, groups it with
 * and without a favourite, tunes a channel and checks the playback and selection state that
 * follow, then walks the two-step Back handling.
 */
package app.settings

import app.awaitOnMain
import app.core.Catalog
import app.core.ReadyState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TV controller over a local hub: the TV channels by group, favourites first, and tuning one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChannelViewModelTest {
    /**
     * Each test gets a fresh hub, and close() shuts it down after the test.
     */
    private val hub = TvTestHub()

    @After
    fun close() = hub.close()

    @Test
    fun channelsComeByGroupWithFavoritesFirstAndPickingOnePlaysItAndIsRemembered() = runBlocking {
        val settings = hub.holder.settings
        settings.awaitLoaded()
        val controller = ChannelViewModel(hub.holder, hub.uiScope)
        // The lambda returns null until tvChannels holds a ReadyState, so awaitOnMain keeps
        // polling until the catalog has loaded.
        val ready = awaitOnMain("the TV list") { (controller.tvChannels as StateFlow<Any?>).value as? ReadyState }
        val catalog = ready.value as Catalog

        // With no favourites, the groups come in catalog order, TDT then News.
        assertEquals(listOf("TDT", "News"), groupChannels(catalog, emptyList()).keys.toList())
        // toggleFavorite returns true when it adds the id.
        assertTrue(toggleFavorite(settings, "n24"))
        val groups = groupChannels(catalog, settings.favorites.value)
        assertEquals(listOf(FAVORITES_GROUP, "TDT", "News"), groups.keys.toList())
        assertEquals(listOf("n24"), groups[FAVORITES_GROUP]!!.map { it.id })

        val tdt = groups["TDT"]!!
        // tdt[1] is la2. Tuning it sets the current channel, raises the loading flag, counts one
        // zap and records the focus target in the TDT row.
        controller.playChannel(tdt[1], tdt, "TDT")
        assertEquals("la2", controller.getPlaybackUiState().current!!.id)
        assertEquals(true, controller.isLoading.value)
        assertEquals(1, controller.zapCount.value)
        assertEquals(FocusTarget("la2", "TDT"), controller.lastSelection.value)
        // The last channel is stored asynchronously, so it is awaited rather than read at once.
        assertEquals("la2", awaitOnMain("the last channel") { settings.lastChannel.value })

        // Back leaves the player first, then goes to the TV section.
        controller.screen.value = NavigationDestination.SEARCH
        // Mask 1 lets the first argument take its default. With the player open, this first Back
        // clears loading but leaves the screen on SEARCH.
        ChannelViewModel.`handleBack$default`(controller, null, 1)
        assertFalse(controller.isLoading.value as Boolean)
        assertEquals(NavigationDestination.SEARCH, controller.screen.value)
        ChannelViewModel.`handleBack$default`(controller, null, 1)
        assertEquals(NavigationDestination.TV, controller.screen.value)
    }
}
