/*
 * Renders the phone shell with SharedStore.countryCode provided as "FR", a device outside Spain
 * while the Spanish lists are still chosen. The test then walks the region notice, the country
 * sheet and its search. It passes once the player settings hold "PT" as both TV and radio region
 * and the welcome notice has gone. until polls for Compose idle every 20 ms, up to 500 times.
 */
package app.ui7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.core.Settings2
import app.settings.TvTestHub
import app.tabs.TabSelection
import app.ui6.SharedStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The region notice of the phone shell (a device outside Spain with the Spanish lists still chosen) opens the country
 * sheet; searching and picking a country makes it the TV and radio region.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneCountryTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val hub = TvTestHub()

    @After
    fun close() = hub.close()

    /**
     * Up to 500 rounds of waiting for idle, checking and sleeping 20 ms, which is roughly 10 s
     * before it fails and names what it was waiting for.
     */
    private fun until(what: String, check: () -> Boolean) {
        for (i in 0 until 500) {
            rule.waitForIdle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun theCountrySheetPicksACountryAndTheRegionsFollow() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            @Suppress("UNCHECKED_CAST")
            CompositionLocalProvider((SharedStore.countryCode as ProvidableCompositionLocal<String?>) provides "FR") {
                ComposeScreens.ScreenContent(hub.holder, TabSelection(0, 1), false, currentComposer, 0)
            }
        }
        until("the region notice") { rule.onAllNodesWithTag("country-pick").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("country-pick").performClick()
        until("the sheet") { rule.onAllNodesWithTag("country-search").fetchSemanticsNodes().isNotEmpty() }
        // Typing "Portu" narrows the list; the sheet is waited for again before a row is picked.
        rule.onNodeWithTag("country-search").performTextInput("Portu")
        until("the filtered list") { rule.onAllNodesWithTag("country-sheet").fetchSemanticsNodes().isNotEmpty() }
        // substring is used because the Portugal row's text holds more than the name.
        rule.onNodeWithText("Portugal", substring = true).performClick()
        // Waiting is done on tvRegion, and radioRegion is then checked once, on the expectation
        // that the same pick sets both.
        until("the new regions") { (hub.holder.settings.playerSettings.value as Settings2).tvRegion == "PT" }
        assertEquals("PT", (hub.holder.settings.playerSettings.value as Settings2).radioRegion)
        until("the sheet and the notice to close") { rule.onAllNodesWithTag("country-welcome").fetchSemanticsNodes().isEmpty() }
    }
}
