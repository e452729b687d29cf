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
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The launcher activity: it starts with the app component and, on a phone, shows the phone shell once the settings are read;
 * the interface setting switches the shell at once. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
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
    fun startsAndPicksThePhoneShellOnAPhone() {
        val app = RuntimeEnvironment.getApplication() as IxdelioApp
        assertNotNull(app.appComponent.settings)
        // The screens ask the local hub instead of the app's fixed one.
        app.appComponent = hub.holder
        // Marked as the TV shell before it starts: the main content picks the shell when the settings are read.
        val start = Robolectric.buildActivity(MainActivity::class.java)
        start.get().suppressed = true
        val activity = start.setup().get()
        rule.waitUntil(10_000) { !activity.suppressed }
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("nav-TV")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("nav-TV").assertExists()
    }

    @Test
    fun choosingTheTvInterfaceShowsTheTvShellAtOnce() {
        (RuntimeEnvironment.getApplication() as IxdelioApp).appComponent = hub.holder
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("nav-TV")).fetchSemanticsNodes().isNotEmpty() }
        runBlocking { (hub.holder.settings as SettingsRepository).updatePreferences { it[SettingsRepository.INTERFACE] = "TV" } }
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("tv-home")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("nav-TV").assertDoesNotExist()
    }
}
