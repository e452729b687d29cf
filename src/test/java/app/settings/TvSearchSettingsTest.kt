/*
 * Exercises the TV shell's Search and Settings sections on the real HomeScreen, backed by a
 * TvTestHub. Every test starts from shell(), which renders the screen and waits for the hub's la1
 * card, so the channel lists are loaded first. Tests then open sections by rail tag and scroll the
 * settings list to a row's tag before clicking it. Stored choices are checked through
 * SettingsRepository.playerSettings, and focus through assertIsFocused polled inside waitUntil.
 * border() reads a node's modifier chain to find the colour of its last border modifier, which
 * shows the TV focus mark.
 */
package app.settings

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.requestFocus
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.core.StartScreenOption
import app.ui6.SkinCatalog
import app.update.SettingsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TV shell's Search entry (on-screen keyboard) and Settings entry (its rows and pages). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TvSearchSettingsTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() = hub.close()

    /**
     * Returns the controller so a test can read its state. The la1 wait makes every test start
     * after the hub's TV list is shown.
     */
    private fun shell(): ChannelViewModel {
        val controller = ChannelViewModel(hub.holder, hub.uiScope)
        rule.setContent { HomeScreen(controller) }
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("tv-channel-la1")).fetchSemanticsNodes().isNotEmpty() }
        return controller
    }

    @Test
    fun searchFindsAChannelByTheTextTypedOnTheKeyboard() {
        shell()
        rule.onNodeWithTag("tv-nav-search").performClick()
        // Typing l, a, space, 2 gives "la 2". Of the hub's La 1 and La 2 only la2 matches, which
        // the next two assertions check.
        for (key in listOf("key-l", "key-a", "key-space", "key-2")) rule.onNodeWithTag(key).performClick()
        rule.onNodeWithTag("tv-search-result-la2").assertExists()
        rule.onNodeWithTag("tv-search-result-la1").assertDoesNotExist()
    }

    @Test
    fun settingsShowsItsRowsSavesTheStartScreenAndOpensItsPages() {
        shell()
        val settings = hub.holder.settings as SettingsRepository
        rule.onNodeWithTag("tv-nav-settings").performClick()
        // Scrolling to each row in turn fails the test if any of these four rows is missing from
        // the list.
        for (row in listOf("setting-start", "setting-account", "setting-about", "setting-skins")) {
            rule.onNodeWithTag("tv-settings").performScrollToNode(hasTestTag(row))
        }
        rule.onNodeWithTag("tv-settings").performScrollToNode(hasTestTag("setting-start"))
        // A fresh hub's settings start at the TV start screen. One click on the row then stores
        // RADIO, which the wait polls for because the store updates after the click.
        assertEquals(StartScreenOption.TV, settings.playerSettings.value.startScreen)
        rule.onNodeWithTag("setting-start").performClick()
        rule.waitUntil(5_000) { settings.playerSettings.value.startScreen == StartScreenOption.RADIO }

        rule.onNodeWithTag("tv-settings").performScrollToNode(hasTestTag("setting-about"))
        rule.onNodeWithTag("setting-about").performClick()
        rule.onNodeWithTag("tv-about-version").assertExists()
        // About holds the focus too (its licences button): one Back leaves it.
        androidx.test.espresso.Espresso.pressBack()
        rule.onNodeWithTag("tv-settings").performScrollToNode(hasTestTag("setting-account"))
        rule.onNodeWithTag("setting-account").performClick()
        rule.onNodeWithTag("tv-account").assertExists()
        // The account page holds the focus: one Back leaves it.
        androidx.test.espresso.Espresso.pressBack()
        rule.onNodeWithTag("tv-settings").performScrollToNode(hasTestTag("setting-skins"))
        rule.onNodeWithTag("setting-skins").performClick()
        rule.onNodeWithTag("tv-skins").assertExists()
        rule.onNodeWithTag("tv-skin-${SkinCatalog.DEFAULT_SKIN.id}").assertExists()
    }

    @Test
    fun aboutAndItsLicencesTakeTheFocusAndShowIt() {
        shell()
        rule.onNodeWithTag("tv-nav-settings").performClick()
        rule.onNodeWithTag("tv-settings").performScrollToNode(hasTestTag("setting-about"))
        rule.onNodeWithTag("setting-about").performClick()
        // assertIsFocused throws while the node is not focused, and runCatching turns that into a
        // boolean, so waitUntil can poll until focus has moved.
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tv-about-licenses").assertIsFocused() }.isSuccess }
        // So do the licences, on their back button.
        rule.onNodeWithTag("tv-about-licenses").performClick()
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("licenses-back").assertIsFocused() }.isSuccess }
        // The focused back button and the focused entry draw the TV focus border (white), which the remote user sees.
        assertEquals(Color.White, rule.onNodeWithTag("licenses-back").border())
        // Matches clickable nodes inside the licences list. The wait below lets the list fill
        // before its first entry is taken.
        val entry = hasClickAction() and hasAnyAncestor(hasTestTag("licenses-list"))
        rule.waitUntil(10_000) { rule.onAllNodes(entry).fetchSemanticsNodes().isNotEmpty() }
        // Focus is requested on the first entry directly, then its border colour is read.
        assertEquals(Color.White, rule.onAllNodes(entry)[0].requestFocus().border())
    }

    /** One Back closes a settings page while its control holds the focus, as one closes a VOD page. */
    @Test
    fun oneBackClosesTheAboutPage() {
        shell()
        rule.onNodeWithTag("tv-nav-settings").performClick()
        rule.onNodeWithTag("tv-settings").performScrollToNode(hasTestTag("setting-about"))
        rule.onNodeWithTag("setting-about").performClick()
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tv-about-licenses").assertIsFocused() }.isSuccess }
        androidx.test.espresso.Espresso.pressBack()
        // After one Back the About page is gone and the settings list stays.
        rule.onNodeWithTag("tv-about").assertDoesNotExist()
        rule.onNodeWithTag("tv-settings").assertExists()
    }

    /** Closing a settings page gives the focus back to the row that opened it (Pick a look), not to the list's first row. */
    @Test
    fun closingTheSkinsPageFocusesPickALook() {
        shell()
        rule.onNodeWithTag("tv-nav-settings").performClick()
        rule.onNodeWithTag("tv-settings").performScrollToNode(hasTestTag("setting-skins"))
        rule.onNodeWithTag("setting-skins").performClick()
        // Opening the page moves the focus to the default skin's card. Back is pressed only after
        // that focus has landed.
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tv-skin-${SkinCatalog.DEFAULT_SKIN.id}").assertIsFocused() }.isSuccess }
        androidx.test.espresso.Espresso.pressBack()
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("setting-skins").assertIsFocused() }.isSuccess }
    }

    /** The colour of the border a node's modifiers draw (the TV focus mark), null without one. */
    private fun SemanticsNodeInteraction.border() = fetchSemanticsNode().layoutInfo.getModifierInfo().map { it.modifier }
        .filterIsInstance<InspectableValue>().lastOrNull { it.nameFallback == "border" }?.valueOverride

    @Test
    fun clearCacheRowEmptiesTheCacheFolder() {
        shell()
        // The app context's cache folder. A subfolder and a file are written so the row has both
        // to remove.
        val cache = hub.holder.context.cacheDir
        java.io.File(cache, "lists").mkdirs()
        java.io.File(cache, "lists/tv.json").writeText("{}")
        rule.onNodeWithTag("tv-nav-settings").performClick()
        rule.onNodeWithTag("tv-settings").performScrollToNode(hasTestTag("setting-clear-cache"))
        rule.onNodeWithTag("setting-clear-cache").performClick()
        // listFiles() returns null when the folder no longer exists, so isNullOrEmpty accepts a
        // deleted folder as well as an empty one.
        rule.waitUntil(5_000) { cache.listFiles().isNullOrEmpty() }
    }
}
