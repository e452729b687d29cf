package app.ui7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.tabs.TabSelection
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tv.ixdelio.app.IxdelioApp

/**
 * The phone shell as MainActivity shows it (ComposeScreens.ScreenContent, compact width): the bottom bar holds TV,
 * Radio, IPTV and VOD and a "More" entry whose sheet holds Carretera, Bellebex, Guide and Settings; choosing a place
 * selects it and shows its screen.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneShellTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun bottomBarShowsThePlacesAndSwitchingOneShowsItsScreen() {
        val app = ApplicationProvider.getApplicationContext<IxdelioApp>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ComposeScreens.ScreenContent(app.appComponent, TabSelection(0, 1), false, currentComposer, 0)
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
}
