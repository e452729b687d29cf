/*
 * Composes the phone shell on a local hub, opens More then Settings, and checks that clicking rows
 * changes the settings stored in hub.holder.settings.playerSettings, and that rows show the
 * locked, displayed or navigated state expected. Station-directory paths under /json/ get an empty
 * JSON array, so screens asking for stations get none, while every other path goes to the hub's
 * own dispatcher. Tests poll the stored value with waitUntil after a click rather than reading it
 * at once, and scroll the settings list to a row's tag before touching rows lower down.
 */
package app.ui7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.core.InterfaceOption
import app.core.StartScreenOption
import app.settings.TvTestHub
import app.tabs.TabSelection
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The phone shell's Settings place (More, then Settings) as ComposeScreens.ScreenContent shows it: its start screen
 * and interface rows step the stored settings, so a phone user can choose the TV interface.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneSettingsTest {
    /**
     * An empty rule: content is set on a Robolectric-built activity and the rule only finds nodes
     * and waits.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    private val hub = TvTestHub().apply {
        val hubAnswers = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            // An empty array keeps directory lookups from adding rows or failing while the hub
            // serves the rest.
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/json/")) MockResponse().setBody("[]") else hubAnswers.dispatch(request)
        }
    }

    @After
    fun close() = hub.close()

    /**
     * Steps two rows once each and checks both the stored value and the row's shown text.
     */
    @Test
    fun settingsRowsChangeTheStartScreenAndTheInterface() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ComposeScreens.ScreenContent(hub.holder, TabSelection(0, 1), false, currentComposer, 0)
        }
        // Explicit waits between the steps let each click's navigation finish before the next node
        // is looked up.
        rule.waitForIdle()
        rule.onNodeWithTag("nav-MORE").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Settings").performClick()
        rule.waitForIdle()
        val settings = hub.holder.settings
        // The default is asserted first, so the later wait proves one click moves the start screen
        // from TV to RADIO.
        assertEquals(StartScreenOption.TV, settings.playerSettings.value.startScreen)
        rule.onNodeWithTag("setting-start").performClick()
        // Polls for up to five seconds for the new stored value.
        rule.waitUntil(5_000) { settings.playerSettings.value.startScreen == StartScreenOption.RADIO }

        // Likewise the interface starts at AUTO, and one click stores TV.
        assertEquals(InterfaceOption.AUTO, settings.playerSettings.value.ui)
        rule.onNodeWithTag("setting-interface").performClick()
        rule.waitUntil(5_000) { settings.playerSettings.value.ui == InterfaceOption.TV }
        // The row shows the stored choice.
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("setting-interface") and hasAnyDescendant(hasText("TV")), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        // The label is a descendant of the tagged row, so the search uses the unmerged tree, where
        // the row's children stay separate nodes.
        rule.onNode(hasTestTag("setting-interface") and hasAnyDescendant(hasText("TV")), useUnmergedTree = true).assertExists()
    }

    /** The phone shell, More > Settings. */
    private fun openSettings() {
        // Same composition as the first test; later clicks rely on the rule settling the UI before
        // each action.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ComposeScreens.ScreenContent(hub.holder, TabSelection(0, 1), false, currentComposer, 0)
        }
        rule.onNodeWithTag("nav-MORE").performClick()
        rule.onNodeWithText("Settings").performClick()
    }

    /** Without premium the locked Second screen switch shows off (its stored default is on, as the first commit's). */
    @Test
    fun theLockedSecondScreenSwitchShowsOff() {
        openSettings()
        // Scrolls the settings list until the second-screen row is shown.
        rule.onNodeWithTag("settings").performScrollToNode(hasTestTag("setting-external-screen"))
        // Waits until the stored flag reads true, so an off switch below comes from the missing
        // premium lock and not from a stored false.
        rule.waitUntil(10_000) { hub.holder.settings.playerSettings.value.externalScreen }
        // The switch is a toggleable node inside the row, found in the unmerged tree because
        // merging would fold it into the row.
        rule.onNode(hasAnyAncestor(hasTestTag("setting-external-screen")) and isToggleable(), useUnmergedTree = true).assertIsOff()
    }

    /** Back from the licences returns to the list where it was, at the Licences button. */
    @Test
    fun backFromTheLicencesKeepsTheListsPlace() {
        openSettings()
        // The licences row sits low in the list and must be scrolled into view before it can be
        // clicked.
        rule.onNodeWithTag("settings").performScrollToNode(hasTestTag("setting-licences"))
        rule.onNodeWithTag("setting-licences").performClick()
        rule.onNodeWithContentDescription("Back").performClick()
        // Displayed, not merely existing: the list is back at the scroll position it had before
        // the licences opened.
        rule.onNodeWithTag("setting-licences").assertIsDisplayed()
    }

    /**
     * The rows beyond start screen and interface: the display modes (glasses and second screen only with premium, the
     * player's gestures), the skins, clear cache, the licences and the app's version.
     */
    @Test
    fun displayModesSkinsAndAboutRows() {
        openSettings()
        val settings = hub.holder.settings
        // Scrolling to the gestures row also brings the glasses and second-screen rows into view
        // for the two checks below.
        rule.onNodeWithTag("settings").performScrollToNode(hasTestTag("setting-gestures"))
        // Without premium both rows are disabled.
        rule.onNodeWithTag("setting-glasses").assertIsNotEnabled()
        rule.onNodeWithTag("setting-external-screen").assertIsNotEnabled()
        rule.onNodeWithTag("setting-gestures").performClick()
        // One click on the gestures row leaves playerGestures stored as false.
        rule.waitUntil(5_000) { !settings.playerSettings.value.playerGestures }

        rule.onNodeWithTag("settings").performScrollToNode(hasTestTag("skin-ocean"))
        rule.onNodeWithTag("skin-ocean").performClick()
        // A skin row stores its id as the skin setting.
        rule.waitUntil(5_000) { settings.playerSettings.value.skin == "ocean" }
        rule.onNodeWithTag("settings").performScrollToNode(hasTestTag("setting-version"))
        // The version row's text is matched as a substring of the whole row.
        rule.onNodeWithTag("setting-version").assertTextContains("0.1.1153", substring = true)
        // The licences row opens a page titled Open-source licences.
        rule.onNodeWithTag("setting-licences").performClick()
        rule.onNodeWithText("Open-source licences").assertExists()
    }
}
