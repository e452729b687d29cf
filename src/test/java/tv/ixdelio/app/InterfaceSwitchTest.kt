package tv.ixdelio.app

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import app.settings.TvTestHub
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
import org.robolectric.RuntimeEnvironment

/** The interface setting switches the shown shell at once: the phone shell gives way to the TV one when TV is chosen. */
@RunWith(RobolectricTestRunner::class)
class InterfaceSwitchTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val hub = TvTestHub().apply {
        val hubAnswers = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/json/")) MockResponse().setBody("[]") else hubAnswers.dispatch(request)
        }
    }

    @After
    fun close() = hub.close()

    @Test
    fun choosingTheTvInterfaceShowsTheTvShell() {
        (RuntimeEnvironment.getApplication() as IxdelioApp).appComponent = hub.holder
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("nav-TV")).fetchSemanticsNodes().isNotEmpty() }
        runBlocking { (hub.holder.settings as SettingsRepository).updatePreferences { it[SettingsRepository.INTERFACE] = "TV" } }
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("tv-home")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("nav-TV").assertDoesNotExist()
    }
}
