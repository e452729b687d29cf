/*
 * Works on the shell's TV list over the hub's SettingsRepository. One test seeds the favourites
 * straight into the preferences and reorders them; the other stars a channel. showTheTvList
 * renders the shell and waits for a "Favourites" header. Both tests then poll settings.favorites,
 * because the list is not expected to change at once.
 */
package app.ui7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.settings.TvTestHub
import app.tabs.TabSelection
import app.update.SettingsRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The phone shell's TV list starts with the favourites, which Reorder then moves (Move down). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneFavouritesShellTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val hub = TvTestHub()

    @After
    fun close() = hub.close()

    @Test
    fun theTvListShowsTheFavouritesAndReordersThem() {
        val settings = hub.holder.settings as SettingsRepository
        // Favourites are stored as newline-separated ids, here n24 first and la1 second;
        // runBlocking finishes the write before the shell is rendered.
        runBlocking { settings.updatePreferences { it[SettingsRepository.FAVORITES] = "n24\nla1" } }
        showTheTvList()
        rule.onNodeWithTag("favorites-reorder").performClick()
        // The first "Move down" belongs to the first favourite, n24, so the expected order becomes
        // la1, n24.
        rule.onAllNodesWithText("Move down")[0].performClick()
        // Polls for up to 200 rounds of 20 ms, then asserts anyway, so a failure reports the
        // actual list.
        for (i in 0 until 200) {
            rule.waitForIdle()
            if (settings.favorites.value == listOf("la1", "n24")) break
            Thread.sleep(20)
        }
        assertEquals(listOf("la1", "n24"), settings.favorites.value)
    }

    private fun showTheTvList() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ComposeScreens.ScreenContent(hub.holder, TabSelection(0, 1), false, currentComposer, 0)
        }
        // The loop only stops early when the header appears and never fails on its own; a missing
        // list shows up in the test's later steps.
        for (i in 0 until 200) {
            rule.waitForIdle()
            if (rule.onAllNodesWithText("Favourites").fetchSemanticsNodes().isNotEmpty()) break
            Thread.sleep(20)
        }
    }

    /** A channel row's star (SectionItemsBuilder with a favourites map) adds the channel to the favourites. */
    @Test
    fun aChannelsStarAddsItToTheFavourites() {
        val settings = hub.holder.settings as SettingsRepository
        showTheTvList()
        // The exact list asserted next means the star is expected to add la1 to favourites that
        // were empty before.
        rule.onNodeWithTag("favorite-la1").performClick()
        for (i in 0 until 200) {
            rule.waitForIdle()
            if (settings.favorites.value == listOf("la1")) break
            Thread.sleep(20)
        }
        assertEquals(listOf("la1"), settings.favorites.value)
    }
}
