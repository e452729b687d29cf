package app.ui7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.settings.TvTestHub
import app.tabs.TabSelection
import app.update.SettingsRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The phone shell as MainActivity shows it (ComposeScreens.ScreenContent, compact width): the bottom bar holds TV,
 * Radio, IPTV and VOD and a "More" entry whose sheet holds Carretera, Bellebex, Guide and Settings; choosing a place
 * selects it and shows its screen. The app component is built as IxdelioApp builds it, on a local hub (TvTestHub).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneShellTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val hub = TvTestHub().apply {
        // Radio for ES also asks the station directory (the hub's mirror here): it answers with no extra stations.
        val hubAnswers = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/json/")) MockResponse().setBody("[]") else hubAnswers.dispatch(request)
        }
    }

    @After
    fun close() = hub.close()

    @Test
    fun bottomBarShowsThePlacesAndSwitchingOneShowsItsScreen() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ComposeScreens.ScreenContent(hub.holder, TabSelection(0, 1), false, currentComposer, 0)
        }
        rule.waitForIdle()
        for (place in listOf("TV", "RADIO", "IPTV", "VOD", "MORE")) rule.onNodeWithTag("nav-$place").assertExists()
        rule.onNodeWithTag("nav-TV").assertIsSelected()

        rule.onNodeWithTag("nav-RADIO").performClick()
        rule.waitForIdle()
        rule.onNodeWithTag("nav-RADIO").assertIsSelected()
        rule.onNodeWithTag("search").assertExists()

        rule.onNodeWithTag("nav-MORE").performClick()
        rule.waitForIdle()
        for (label in listOf("Carretera", "Bellebex", "Guide", "Settings")) rule.onNodeWithText(label).assertExists()
    }

    @Test
    fun theStoredStartScreenChoosesThePlaceShownFirst() {
        runBlocking { hub.holder.settings.updatePreferences { it[SettingsRepository.START_SCREEN] = "RADIO" } }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ComposeScreens.ScreenContent(hub.holder, TabSelection(0, 1), false, currentComposer, 0)
        }
        rule.waitForIdle()
        rule.onNodeWithTag("nav-RADIO").assertIsSelected()
        rule.onNodeWithTag("nav-TV").assertIsNotSelected()
    }
}
