/*
 * Compose tests of the TV channel screen under Robolectric, each built over a TvTestHub catalog.
 * They check group rows, the group and genre filter dropdowns, the long-press channel menu that
 * toggles favourites, where focus lands when menus, dropdowns or the region picker close, the
 * stale warning after a failed refresh, and region changes. Content loads asynchronously, so the
 * tests poll node counts with waitUntil instead of asserting at once.
 */
package app.settings

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import app.core.MediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.ixdelio.app.R

/** The TV section of the shell: the first commit's channel screen, a header and a row a group. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChannelsScreenTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() = hub.close()

    /**
     * Counts matching nodes in the merged tree; the waitUntil conditions use it because a missing
     * node counts as 0 instead of failing.
     */
    private fun count(tag: String) = rule.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().size

    private fun screen(): ChannelViewModel {
        val controller = ChannelViewModel(hub.holder, hub.uiScope)
        // Shows the channel screen for the TV media type alone, without the HomeScreen shell.
        rule.setContent { TvScreens.ChannelsScreen(controller, MediaType.TV, currentComposer, 0) }
        // The la1 card appearing means the catalog has loaded and rendered.
        rule.waitUntil(10_000) { count("tv-channel-la1") == 1 }
        return controller
    }

    @Test
    fun everyGroupHasItsRowTheGroupDropdownFocusesOneAndTheGenreDropdownKeepsItsChannels() {
        val controller = screen()
        rule.onNodeWithTag("tv-row-g:TDT").assertExists()
        rule.onNodeWithTag("tv-channel-la1").assertExists()
        rule.onNodeWithTag("tv-filter-Groups").performClick()
        rule.onNodeWithTag("tv-filter-option-g:News").performSemanticsAction(SemanticsActions.OnClick)
        // Picking the News group moves the remembered focus to n24 in the row keyed "g:News".
        rule.runOnIdle { assertEquals(FocusTarget("n24", "g:News"), controller.lastSelection.value) }
        rule.waitUntil(5_000) { count("tv-channel-n24") == 1 }
        // The genre dropdown (the channels' tags) keeps one genre's channels.
        rule.onNodeWithTag("tv-channel-list").performScrollToIndex(0)
        rule.onNodeWithTag("tv-filter-Genres").performClick()
        rule.onNodeWithTag("tv-filter-option-News").performSemanticsAction(SemanticsActions.OnClick)
        // The News genre drops la1, which lacks that tag, and keeps n24.
        rule.waitUntil(5_000) { count("tv-channel-la1") == 0 }
        rule.onNodeWithTag("tv-channel-n24").assertExists()
    }

    @Test
    fun longPressOpensTheChannelMenuWhoseButtonTogglesTheFavourite() {
        val controller = screen()
        // The Menu key on a focused card opens that channel's menu.
        rule.onNodeWithTag("tv-channel-la2").requestFocus().performKeyInput { pressKey(Key.Menu) }
        rule.onNodeWithTag("tv-menu-favorite").performClick()
        // The favourite is written asynchronously, so the stored list is polled.
        rule.waitUntil(10_000) { hub.holder.settings.favorites.value == listOf("la2") }
        val notice = controller.message.value as TvNotice
        assertEquals(R.string.tv_favorite_added, notice.text)
        // The notice carries the string resource plus the channel's display name as its format
        // argument.
        assertEquals(listOf("La 2"), notice.args)
        assertEquals("la2", (controller.lastSelection.value as FocusTarget).channelId)
        // The favourites row now leads the groups; the menu again takes the channel out.
        rule.waitUntil(5_000) { count("tv-row-fav") == 1 }
        // The menu closes once the favourite has been toggled.
        rule.onNodeWithTag("tv-channel-menu").assertDoesNotExist()
        // la2 now has two cards, one in the favourites row and one in TDT; the first match is
        // used.
        rule.onAllNodes(hasTestTag("tv-channel-la2"))[0].requestFocus().performKeyInput { pressKey(Key.Menu) }
        rule.onNodeWithTag("tv-menu-favorite").performClick()
        rule.waitUntil(10_000) { hub.holder.settings.favorites.value.isEmpty() }
        assertEquals(R.string.tv_favorite_removed, (controller.message.value as TvNotice).text)
    }

    @Test
    fun holdingOkOnACardOpensItsMenuAndLeavesTheFavouriteAlone() {
        screen()
        // The key's repeats go on after the menu has opened and taken the focus.
        rule.onNodeWithTag("tv-channel-la2").requestFocus().performKeyInput { keyDown(Key.DirectionCenter); advanceEventTime(600) }
        rule.onNodeWithTag("tv-menu-favorite").assertIsFocused().performKeyInput { advanceEventTime(200); keyUp(Key.DirectionCenter) }
        rule.onNodeWithTag("tv-menu-favorite").assertIsFocused()
        // The release after the long press must not trigger the button, so the favourites list
        // stays empty.
        assertEquals(emptyList<String>(), hub.holder.settings.favorites.value)
    }

    @Test
    fun removingFromTheFavouritesRowLeavesTheFocusOnTheChannelsCardInItsGroupRow() {
        // Seeds la2 as a favourite before the screen is built, so it starts with two la2 cards.
        kotlinx.coroutines.runBlocking { toggleFavorite(hub.holder.settings as app.update.SettingsRepository, "la2") }
        screen()
        rule.waitUntil(5_000) { count("tv-channel-la2") == 2 }
        rule.onAllNodes(hasTestTag("tv-channel-la2"))[0].requestFocus().performKeyInput { pressKey(Key.Menu) }
        rule.onNodeWithTag("tv-menu-favorite").performClick()
        // Once the favourites row is empty it is removed, and focus must then move to the la2 card
        // in TDT.
        rule.waitUntil(10_000) { count("tv-row-fav") == 0 }
        rule.onNodeWithTag("tv-channel-la2").assertIsFocused()
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    fun closingTheChannelMenuByCloseOrBackGivesTheFocusBackToItsCard() {
        rule.setContent { HomeScreen(ChannelViewModel(hub.holder, hub.uiScope)) }
        rule.waitUntil(10_000) { count("tv-channel-la2") == 1 }
        rule.onNodeWithTag("tv-channel-la2").requestFocus().performKeyInput { pressKey(Key.Menu) }
        rule.onNodeWithTag("tv-menu-close").performClick()
        rule.onNodeWithTag("tv-channel-la2").assertIsFocused().performKeyInput { pressKey(Key.Menu) }
        rule.onNodeWithTag("tv-menu-favorite").assertIsFocused()
        // Espresso's pressBack sends a system Back, the other way of closing the menu.
        androidx.test.espresso.Espresso.pressBack()
        rule.onNodeWithTag("tv-channel-la2").assertIsFocused()
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    fun closingAFilterDropdownByBackOrAChoiceGivesTheFocusBackToItsChip() {
        rule.setContent { HomeScreen(ChannelViewModel(hub.holder, hub.uiScope)) }
        rule.waitUntil(10_000) { count("tv-filter-Genres") == 1 }
        rule.onNodeWithTag("tv-filter-Genres").performClick()
        rule.onNodeWithTag("tv-filter-option-News").requestFocus()
        androidx.test.espresso.Espresso.pressBack()
        rule.onNodeWithTag("tv-filter-Genres").assertIsFocused().performClick()
        rule.onNodeWithTag("tv-filter-option-News").requestFocus().performClick()
        // After a choice, the chip regains focus and shows the picked genre in its label.
        rule.onNodeWithTag("tv-filter-Genres").assertIsFocused().assertTextEquals("Genres: News")
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    fun closingTheRegionPickerByBackOrAPickGivesTheFocusBackToItsButton() {
        rule.setContent { HomeScreen(ChannelViewModel(hub.holder, hub.uiScope)) }
        rule.waitUntil(10_000) { count("tv-filter-Genres") == 1 }
        // The title button is labelled with the current region's name.
        rule.onNodeWithText("Spain").performClick()
        rule.waitUntil(5_000) { count("tv-country-Portugal") == 1 }
        rule.onNodeWithTag("tv-country-Portugal").requestFocus()
        androidx.test.espresso.Espresso.pressBack()
        // Focus returns only after the picker leaves composition, so the assertion is retried
        // inside runCatching until it passes.
        rule.waitUntil(5_000) { runCatching { rule.onNodeWithText("Spain").assertIsFocused() }.isSuccess }
        rule.onNodeWithText("Spain").performClick()
        rule.waitUntil(5_000) { count("tv-country-Portugal") == 1 }
        rule.onNodeWithTag("tv-country-Portugal").requestFocus().performClick()
        rule.waitUntil(5_000) { runCatching { rule.onNodeWithText("Portugal").assertIsFocused() }.isSuccess }
    }

    @Test
    fun aFailedRefreshKeepsTheListUnderTheStaleWarning() {
        val controller = screen()
        rule.onNodeWithTag("tv-stale").assertDoesNotExist()
        // Taking the hub down makes the refresh fail; the stale banner then appears while the
        // loaded list stays.
        hub.up = false
        controller.refresh()
        rule.waitUntil(10_000) { count("tv-stale") == 1 }
        rule.onNodeWithTag("tv-channel-la1").assertExists()
    }

    @Test
    fun theHeadersListButtonReadsRefreshOnALoadedList() {
        screen()
        rule.onNodeWithTag("tv-refresh").assertTextEquals("Refresh")
    }

    @Test
    fun theTitleButtonOpensTheRegionPickerOfTheHubsRegions() {
        screen()
        rule.onNodeWithText("Spain").performClick()
        rule.waitUntil(5_000) { count("tv-country-Portugal") == 1 }
        rule.onNodeWithTag("tv-country-Portugal").performClick()
        // The pick is stored as the region code "PT".
        rule.waitUntil(5_000) { hub.holder.settings.playerSettings.value.tvRegion == "PT" }
        rule.waitUntil(5_000) { count("tv-region-picker") == 0 }
        rule.onNodeWithTag("tv-region-picker").assertDoesNotExist()
    }
}
