/*
 * Drives the TV rail with key presses instead of clicks. It builds a ChannelViewModel on a fresh
 * TvTestHub, renders HomeScreen, focuses a rail entry by its tag and presses a select key. It then
 * polls the controller's screen state until it names that section. Two cases are covered: the
 * centre key on the radio entry and Enter on the settings entry.
 */
package app.settings

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The select key (centre or Enter) on a focused rail item opens its section, as a click does. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TvRailKeyTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() = hub.close()

    @Test
    fun theSelectKeyOnARailItemOpensItsSection() {
        val controller = ChannelViewModel(hub.holder, hub.uiScope)
        rule.setContent { HomeScreen(controller) }
        rule.onNodeWithTag("tv-nav-radio").requestFocus().performKeyInput { pressKey(Key.DirectionCenter) }
        // The key's effect is polled for up to ten seconds rather than asserted at once. The state
        // is compared by its string form, so it must read exactly RADIO.
        rule.waitUntil(10_000) { controller.screen.value.toString() == "RADIO" }
        rule.onNodeWithTag("tv-nav-settings").requestFocus().performKeyInput { pressKey(Key.Enter) }
        rule.waitUntil(10_000) { controller.screen.value.toString() == "SETTINGS" }
    }
}
