/*
 * Drives the phone shell's radio place on a local hub whose mock server answers station-directory
 * paths under /json/ itself and passes every other path to the hub's own dispatcher. A directory
 * query whose tag parameter is rock gets the one station Rock FM, any other directory query gets
 * Radio Uno, and all directory paths get 503 while directoryUp is false. Each test sets
 * directoryUp before openRadio composes the shell and opens the Radio tab, then waits for the
 * hub's station Radio Nacional and checks which directory stations join it.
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
import androidx.compose.ui.test.performScrollToNode
import app.settings.TvTestHub
import app.tabs.TabSelection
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
 * The phone's radio place: the Stations tab lists the hub's stations and then the station directory's of the region
 * (the hub's alone while the directory is down); the Genres tab lists the directory's genres, each opening its stations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneRadioTest {
    /**
     * An empty rule: the content is set on an activity Robolectric builds, and the rule is used
     * only to find nodes, click and wait.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    @Volatile private var directoryUp = true
    private val hub = TvTestHub().apply {
        val hubAnswers = server.dispatcher
        // Branch order matters: hub paths are tested first so the hub keeps answering while the
        // directory is down, and the 503 check precedes the genre check so a rock query also fails
        // then.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                !request.path!!.startsWith("/json/") -> hubAnswers.dispatch(request)
                !directoryUp -> MockResponse().setResponseCode(503)
                // For example a request to a /json/ path with tag=rock gets Rock FM; the same path
                // with no tag, or any other tag, gets Radio Uno.
                request.requestUrl!!.queryParameter("tag") == "rock" ->
                    MockResponse().setBody("""[{"stationuuid":"u2","name":"Rock FM","url_resolved":"https://s.example/2","tags":"rock","codec":"MP3","votes":9,"bitrate":128}]""")
                else -> MockResponse().setBody(
                    """[{"stationuuid":"u1","name":"Radio Uno","url_resolved":"https://s.example/1","tags":"rock,pop","codec":"MP3","votes":9,"bitrate":128}]""")
            }
        }
    }

    @After
    fun close() = hub.close()

    /**
     * No wait between composing and the tab click; the rule's click waits for the UI to settle
     * first.
     */
    private fun openRadio() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ComposeScreens.ScreenContent(hub.holder, TabSelection(0, 1), false, currentComposer, 0)
        }
        rule.onNodeWithTag("nav-RADIO").performClick()
    }

    @Test
    fun theStationsTabJoinsTheDirectoryAndTheGenresTabOpensAGenresStations() {
        openRadio()
        // Radio Nacional is in neither directory answer, so it comes from the hub's own stations;
        // the wait allows up to ten seconds.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Radio Nacional")).fetchSemanticsNodes().isNotEmpty() }
        // The directory's stations follow under their own title (the list scrolls to them).
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("channel-list").performScrollToNode(hasText("Radio Uno")) }.isSuccess }
        // The Genres tab lists genres taken from the directory's tags.
        rule.onNodeWithTag("radio-tab-genres").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Rock")).fetchSemanticsNodes().isNotEmpty() }
        // Only the dispatcher's tag=rock branch returns Rock FM, so its appearance shows that
        // opening the genre queried the directory with that tag.
        rule.onNodeWithTag("radio-genre-rock").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Rock FM")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun whileTheDirectoryIsDownTheHubsStationsShow() {
        // Set before the shell is composed so the first directory request already gets 503.
        directoryUp = false
        openRadio()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Radio Nacional")).fetchSemanticsNodes().isNotEmpty() }
        // Checked once, right after the hub's stations show: the failed directory adds nothing to
        // the list.
        rule.onNodeWithText("Radio Uno").assertDoesNotExist()
    }
}
