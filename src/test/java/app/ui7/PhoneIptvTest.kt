/*
 * Drives the IPTV place of the phone shell against a second MockWebServer, lists. It serves two
 * M3U playlists, an XMLTV guide, the stream addresses and a small Xtream player_api. Stream
 * requests are recorded in played and answered 404, so a play attempt shows up without any media.
 * start and close both clear AppContainer.iptvRepository, so each test gets a newly made
 * repository. The hub's dispatcher is wrapped only to answer /json/ paths with empty arrays.
 */
package app.ui7

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.settings.TvTestHub
import app.tabs.TabSelection
import app.update.AppContainer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * The phone IPTV place (IptvScreens) from the phone shell: adding a playlist (by address, from a picked file), its
 * channels and playing one, the form's refusal, a list that cannot be loaded and its removal, the guide entry while
 * the extras are locked, and an Xtream series' seasons. The playlists, their guide and the Xtream server are a local
 * MockWebServer; the app's playlist repository is made anew for each test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneIptvTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val hub = TvTestHub().apply {
        val hubAnswers = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/json/")) MockResponse().setBody("[]") else hubAnswers.dispatch(request)
        }
    }
    private val lists = MockWebServer()
    private val played = mutableListOf<String>()
    /**
     * Set in openIptv, and used by the picker test to reach the activity's started intents.
     */
    private lateinit var activity: ComponentActivity

    /**
     * Two channels in the "News" group, with stream addresses on the lists server.
     */
    private fun m3u() = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",Channel One\n${lists.url("/one.ts")}\n" +
        "#EXTINF:-1 group-title=\"News\",Channel Two\n${lists.url("/two.ts")}\n"

    /**
     * One programme for channel "one" that started 10 minutes ago and ends 50 minutes from now,
     * written in UTC in XMLTV's timestamp format.
     */
    private fun xmltv(): String {
        val format = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z").withZone(java.time.ZoneOffset.UTC)
        val now = java.time.Instant.now()
        return "<?xml version=\"1.0\"?><tv><channel id=\"one\"><display-name>Channel One</display-name></channel>" +
            "<programme start=\"${format.format(now.minusSeconds(600))}\" stop=\"${format.format(now.plusSeconds(3000))}\" channel=\"one\">" +
            "<title>Evening news</title></programme></tv>"
    }

    @Before
    fun start() {
        // Cleared before the shell is built, so the shell makes a new playlist repository.
        AppContainer.iptvRepository = null
        lists.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/list.m3u" -> MockResponse().setBody(m3u())
                "/guided.m3u" -> MockResponse().setBody("#EXTM3U x-tvg-url=\"${lists.url("/epg.xml")}\"\n" +
                    "#EXTINF:-1 tvg-id=\"one\" group-title=\"News\",Channel One\n${lists.url("/one.ts")}\n")
                "/epg.xml" -> MockResponse().setBody(xmltv())
                "/one.ts", "/two.ts" -> MockResponse().setResponseCode(404).also { synchronized(played) { played += request.path!! } }
                "/player_api.php?username=u&password=p" -> MockResponse().setBody(
                    """{"user_info":{"auth":1,"status":"Active"},"server_info":{"url":"x"}}""")
                else -> when {
                    // get_series_info and get_series_categories are checked before get_series,
                    // because "action=get_series" is contained in both and would catch them first.
                    request.path!!.contains("action=get_series_info") -> MockResponse().setBody(
                        """{"info":{"name":"Show"},"episodes":{"1":[{"id":"11","episode_num":1,"title":"Pilot","container_extension":"mp4","season":1}],""" +
                            """"2":[{"id":"21","episode_num":1,"title":"Return","container_extension":"mp4","season":2}]}}""")
                    request.path!!.contains("action=get_series_categories") -> MockResponse().setBody("""[{"category_id":"7","category_name":"Drama"}]""")
                    request.path!!.contains("action=get_series") -> MockResponse().setBody("""[{"series_id":5,"name":"Show","category_id":"7"}]""")
                    request.path!!.contains("action=get_live_categories") -> MockResponse().setBody("""[{"category_id":"1","category_name":"News"}]""")
                    request.path!!.contains("action=get_live_streams") -> MockResponse().setBody("""[{"stream_id":3,"name":"Live One","category_id":"1"}]""")
                    // Other actions get empty arrays; other paths, such as /missing.m3u, get a
                    // 500.
                    request.path!!.contains("action=") -> MockResponse().setBody("[]")
                    else -> MockResponse().setResponseCode(500)
                }
            }
        }
        lists.start()
    }

    @After
    fun close() {
        // The hub's folder and the lists server go first, then the repository slot is cleared
        // again.
        hub.close()
        lists.shutdown()
        AppContainer.iptvRepository = null
    }

    private fun openIptv() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The shell is rendered and the IPTV tab opened; each step waits for idle so the next node
        // exists.
        activity.setContent { ComposeScreens.ScreenContent(hub.holder, TabSelection(0, 1), false, currentComposer, 0) }
        rule.waitForIdle()
        rule.onNodeWithTag("nav-IPTV").performClick()
        rule.waitForIdle()
    }

    /**
     * Waits up to 10 s for any node whose text contains text.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** The colour [text] is drawn in (its text layout's style). */
    private fun textColor(text: String): androidx.compose.ui.graphics.Color {
        // GetTextLayoutResult fills layouts, and the first layout's style gives the colour the
        // text was drawn in.
        val layouts = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
        rule.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode()
            .config[androidx.compose.ui.semantics.SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts[0].layoutInput.style.color
    }

    private fun addM3u(name: String, url: String) {
        rule.onNodeWithTag("iptv-add").performClick()
        rule.waitForIdle()
        rule.onNodeWithTag("iptv-field-name").performTextInput(name)
        rule.onNodeWithTag("iptv-field-url").performTextInput(url)
        // performScrollTo brings the save button into view before it is clicked.
        rule.onNodeWithTag("iptv-form-save").performScrollTo().performClick()
    }

    @Test
    fun anM3uListAddedByAddressShowsItsChannelsAndPlaysOne() {
        openIptv()
        addM3u("Mine", lists.url("/list.m3u").toString())
        waitFor("Channel One")
        rule.onNodeWithText("Mine").assertExists()
        rule.onNodeWithText("Channel Two").assertExists()
        rule.onNodeWithText("Channel One").performClick()
        // Up to 500 rounds, each advancing the main looper by 10 ms and sleeping 5 ms, until the
        // server has recorded a request for /one.ts.
        for (i in 0 until 500) {
            if (synchronized(played) { "/one.ts" in played }) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        // The first stream asked for must be Channel One's.
        assertEquals("/one.ts", synchronized(played) { played.first() })
        assertTrue(hub.holder.player.player.playWhenReady)
        // lets the settings write that playing starts finish before the hub's folder goes
        rule.waitForIdle()
        Thread.sleep(300)
    }

    @Test
    fun theMiniPlayerOfAListsChannelReopensItOverThatList() {
        openIptv()
        addM3u("Mine", lists.url("/list.m3u").toString())
        waitFor("Channel One")
        rule.onNodeWithText("Channel One").performClick()
        rule.waitForIdle()
        // Back leaves the player, and the TV tab should then show a mini player for the channel
        // still playing.
        androidx.test.espresso.Espresso.pressBack()
        rule.waitForIdle()
        rule.onNodeWithTag("nav-TV").performClick()
        rule.waitUntil(5_000) { rule.onAllNodes(androidx.compose.ui.test.hasTestTag("mini-player")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("mini-player").performClick()
        rule.waitForIdle()
        // Over the list's channels, not the TV section's.
        waitFor("Channel Two")
        rule.onNodeWithText("La 1").assertDoesNotExist()
    }

    @Test
    fun aFilePickedWithTheDocumentPickerIsAddedAsAList() {
        // The picked file holds the same M3U text as /list.m3u and is deleted at the end.
        val file = File.createTempFile("list", ".m3u").apply { writeText(m3u()) }
        openIptv()
        rule.onNodeWithTag("iptv-add").performClick()
        rule.waitForIdle()
        rule.onNodeWithTag("iptv-mode-file").performClick()
        rule.onNodeWithTag("iptv-field-name").performTextInput("From file")
        rule.onNodeWithTag("iptv-pick-file").performClick()
        rule.waitForIdle()
        // The picker's answer, handed in as Android would: the result of the activity the launcher started.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.action)
        // Hands back RESULT_OK with the file's URI as the picker's answer, and the list is then
        // expected to load from that file.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor("Channel One")
        rule.onNodeWithText("From file").assertExists()
        file.delete()
    }

    @Test
    fun theFormRefusesABadAddressAndAnUnreadableListShowsItsErrorAndCanBeRemoved() {
        openIptv()
        // "not an address" is refused, and the form stays open with its message.
        addM3u("Broken", "not an address")
        waitFor("Fill in the fields marked.")
        rule.onNodeWithTag("iptv-form").assertExists()
        rule.onNodeWithTag("iptv-form-back").performClick()
        rule.waitForIdle()
        // /missing.m3u is answered with a 500, which is expected to show as the server-error
        // message.
        addM3u("Missing", lists.url("/missing.m3u").toString())
        waitFor("The server answered with an error.")
        rule.onNodeWithTag("iptv-close").performClick()
        rule.waitForIdle()
        // The list that failed is still kept and shown, while the refused one was never added.
        rule.onNodeWithText("Missing").assertExists()
        rule.onNodeWithText("Broken").assertDoesNotExist()
        // removing a list asks first
        val listTag = rule.onNodeWithText("Missing", substring = true).fetchSemanticsNode().config[SemanticsProperties.TestTag]
        rule.onNodeWithTag(listTag.replace("iptv-list-", "iptv-remove-")).performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Remove Missing?").assertExists()
        rule.onNodeWithTag("iptv-remove-confirm").performClick()
        // After confirming, the test waits until no node shows "Missing".
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Missing")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aListWithAGuideOffersItButWhileExtrasAreLockedOnlySaysSo() {
        openIptv()
        addM3u("Guided", lists.url("/guided.m3u").toString())
        waitFor("Channel One")
        rule.waitUntil(10_000) { rule.onAllNodesWithTag("iptv-guide-open").fetchSemanticsNodes().isNotEmpty() }
        // While the extras are locked, a hint is shown and the guide button only says that the
        // guide needs premium.
        rule.onNodeWithTag("extras-hint").assertExists()
        rule.onNodeWithTag("iptv-guide-open").performClick()
        waitFor("The guide needs premium.")
        rule.onNodeWithTag("iptv-guide").assertDoesNotExist()
    }

    @Test
    fun anXtreamSeriesOpensWithItsSeasonsAndEpisodes() {
        openIptv()
        rule.onNodeWithTag("iptv-add").performClick()
        rule.waitForIdle()
        rule.onNodeWithTag("iptv-mode-xtream").performClick()
        // The server root with u and p gives exactly the login path the dispatcher answers.
        rule.onNodeWithTag("iptv-field-server").performTextInput(lists.url("/").toString())
        rule.onNodeWithTag("iptv-field-user").performTextInput("u")
        rule.onNodeWithTag("iptv-field-pass").performTextInput("p")
        rule.onNodeWithTag("iptv-form-save").performScrollTo().performClick()
        // "Live One" comes from get_live_streams, showing that the Xtream login worked.
        waitFor("Live One")
        rule.onNodeWithTag("iptv-tab-series").performClick()
        rule.waitForIdle()
        // "Show" is the series listed under the Drama category.
        rule.onNodeWithText("Show").performClick()
        waitFor("Pilot")
        // Each season tab is titled with its number (SeasonTitleContent2).
        rule.onNodeWithTag("iptv-season-2").assertTextContains("Season 2")
        rule.onNodeWithTag("iptv-season-2").performClick()
        // Season 2's only episode is shown as "2x1 Return".
        waitFor("2x1 Return")
        // The chosen season's tab is drawn in another colour than the others (both were the same).
        assertTrue(textColor("Season 2") != textColor("Season 1"))
        // After switching, season 1's episode is no longer listed.
        rule.onNodeWithText("Pilot", substring = true).assertDoesNotExist()
        rule.onNodeWithTag("iptv-series-back").performClick()
        rule.waitForIdle()
        // Back closes the series pane.
        rule.onNodeWithTag("iptv-series-pane").assertDoesNotExist()
    }
}
