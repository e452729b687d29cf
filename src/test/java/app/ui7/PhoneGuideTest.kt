/*
 * Wraps the hub's MockWebServer dispatcher so the TV channel list and one channel's schedule come
 * from the test, while other requests still get the hub's own answers. withGuide chooses between a
 * list where "la1" carries an epg id next to "la2" without one, and a list that holds only "la2".
 * The first two tests go through the shell's More, then Guide. The third calls ScheduleLoadEffect
 * directly with a source that never answers, to check that a cancelled load leaves nothing behind.
 */
package app.ui7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.settings.TvTestHub
import app.tabs.TabSelection
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The phone guide (TvGuideComposablesKt.TvGuide) from the phone shell's Guide place: the TV channels that carry a guide
 * id, each with its programmes from the hub; choosing a programme opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneGuideTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * Unix seconds; the programme runs from 600 s before this to 1200 s after it, so it is on air
     * while the test runs.
     */
    private val now = System.currentTimeMillis() / 1000
    /**
     * Read on every request, so a test has to set it before openGuide.
     */
    private var withGuide = true
    private val hub = TvTestHub().apply {
        // The hub's own dispatcher, kept so requests not handled here still get its answers.
        val hubAnswers = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.startsWith("/api/channels/tv?") -> MockResponse().setBody(
                    if (withGuide) """{"groups":[{"name":"TDT","channels":[{"id":"la1","name":"La 1","epg":"la1"},{"id":"la2","name":"La 2"}]}]}"""
                    else """{"groups":[{"name":"TDT","channels":[{"id":"la2","name":"La 2"}]}]}""")
                request.path == "/api/epg/channel/la1" -> MockResponse().setBody(
                    """{"attribution":{"text":"Guía TDT","url":"https://guia.example/"},"events":[{"title":"Telediario","start":${now - 600},"end":${now + 1200},"genre":"News","summary":"The news."}]}""")
                // Paths under /json/ are answered with empty arrays.
                request.path!!.startsWith("/json/") -> MockResponse().setBody("[]")
                else -> hubAnswers.dispatch(request)
            }
        }
    }

    @After
    fun close() = hub.close()

    private fun openGuide() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ComposeScreens.ScreenContent(hub.holder, TabSelection(0, 1), false, currentComposer, 0)
        }
        // Each click follows a wait for idle, because the Guide entry exists only once More has
        // recomposed.
        rule.waitForIdle()
        rule.onNodeWithTag("nav-MORE").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Guide").performClick()
    }

    @Test
    fun guidePlaceShowsTheProgrammesAndOpensOne() {
        openGuide()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Telediario")).fetchSemanticsNodes().isNotEmpty() }
        // La 2 has no epg id, so the guide leaves it out.
        rule.onNodeWithText("La 2").assertDoesNotExist()
        // The schedule's own source is credited.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Guía TDT", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Telediario").performClick()
        rule.waitForIdle()
        // Clicking the programme opens its detail, which shows the event's summary.
        rule.onNodeWithTag("programme-detail").assertExists()
        rule.onNodeWithText("The news.").assertExists()
    }

    @Test
    fun channelsWithoutAGuideIdLeaveTheGuideEmpty() {
        // With only la2 in the list, no channel has a guide id, and the empty-guide text is
        // expected.
        withGuide = false
        openGuide()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("No guide available.")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("La 2").assertDoesNotExist()
    }

    @Test
    fun aRowLeftWhileItsScheduleLoadsLoadsItAgainLater() = runBlocking {
        val programmes = mutableMapOf<String, List<app.core.Programme>>()
        // schedule suspends until it is cancelled, so the load never finishes.
        val loading = object : app.schedule.ScheduleSource {
            override suspend fun schedule(epgId: String): List<app.core.Programme> = awaitCancellation()
            override fun credit(epgId: String): app.core.Attribution? = null
        }
        // The effect runs inside the launched coroutine, and yield lets it start and suspend in
        // schedule before it is cancelled.
        val load = launch { ScheduleLoadEffect(programmes, "la1", loading, mutableMapOf(), null).invoke(this) }
        yield()
        load.cancelAndJoin()
        // A cancelled load must not leave a "la1" entry, so a later visit loads the schedule
        // again.
        assertFalse(programmes.containsKey("la1"))
    }
}
