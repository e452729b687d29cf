package app.settings

import app.awaitOnMain
import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import app.browse.BrowseRepository
import app.iptv.IptvList
import app.iptv.M3uUrl
import app.iptv.PlaylistRepository
import app.iptv.TransferClient
import app.iptv.Xtream
import app.premium.ConfigStore
import app.premium.PremiumApi
import app.premium.Profile
import app.premium.Session
import app.premium.SyncClient
import app.premium.SyncManager
import app.update.AppContainer
import java.io.File
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import app.core.ReadyState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tv.ixdelio.app.R

/** The TV IPTV screens (IptvScreenKt) from the TV shell, with playlists, guides and transfer slots served locally. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1280dp-h720dp")
class TvIptvTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()
    private val dir: File = Files.createTempDirectory("iptv").toFile()
    private val lists = MockWebServer()
    private var transferTtl = 90
    private var payload: ByteArray? = null
    @Volatile private var listRequests = 0
    @Volatile private var listDown = false
    @Volatile private var more = "" // channels the list gains (a changed file served on the next read)
    @Volatile private var unoGroup = "Deportes" // Canal Uno's group (its row's key changes with it); Jazz is served a second late, after the saved copy shows
    @Volatile private var films = "[]" // the Xtream account's films (get_vod_streams)
    private val composing = CountDownLatch(1) // the Xtream account answers once the screen is being composed

    @get:Rule
    val chain = tv.chain

    init {
        val fmt = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.ROOT)
        val now = System.currentTimeMillis()
        lists.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/list.m3u" -> if (listDown) MockResponse().setResponseCode(500) else MockResponse().also { listRequests++ }.setBodyDelay(if (unoGroup == "Jazz") 1 else 0, TimeUnit.SECONDS).setBody(
                    "#EXTM3U x-tvg-url=\"${lists.url("/guide.xml")}\"\n" +
                        "#EXTINF:-1 tvg-id=\"uno\" group-title=\"$unoGroup\",Canal Uno\n${lists.url("/uno.m3u8")}\n" +
                        "#EXTINF:-1 tvg-id=\"dos\" tvg-chno=\"7\" group-title=\"Cine\",Canal Dos\n${lists.url("/dos.m3u8")}\n" + more)
                "/guide.xml" -> MockResponse().setBody(
                    "<tv><channel id=\"uno\"/><programme start=\"${fmt.format(Date(now - 600_000))}\" " +
                        "stop=\"${fmt.format(Date(now + 3_000_000))}\" channel=\"uno\"><title>Partido</title></programme></tv>")
                "/api/transfer" -> MockResponse().setBody("""{"id":"AbCdEfGhIjKlMnOpQrStUv","ttl":$transferTtl}""")
                "/api/transfer/AbCdEfGhIjKlMnOpQrStUv" ->
                    payload?.let { MockResponse().setBody(okio.Buffer().write(it)) } ?: MockResponse().setResponseCode(204)
                "/player_api.php?username=u&password=p" -> MockResponse().also { composing.await(5, TimeUnit.SECONDS) }.setBody(
                    """{"user_info":{"auth":1,"status":"Active"},"server_info":{"url":"x"}}""")
                else -> when {
                    request.path!!.startsWith("/xmltv.php") -> MockResponse().setBody("<tv></tv>")
                    request.path!!.contains("action=get_series_info") -> MockResponse().setBody(
                        """{"info":{"name":"Serie"},"episodes":{"1":[{"id":"11","episode_num":1,"title":"Piloto","container_extension":"mp4","season":1},""" +
                            """{"id":"12","episode_num":2,"title":"La tormenta","container_extension":"mp4","season":1}],""" +
                            """"2":[{"id":"21","episode_num":1,"title":"Vuelta","container_extension":"mp4","season":2},""" +
                            """{"id":"22","episode_num":2,"title":"El faro","container_extension":"mp4","season":2}]}}""")
                    request.path!!.contains("action=get_series_categories") -> MockResponse().setBody("""[{"category_id":"7","category_name":"Drama"}]""")
                    request.path!!.contains("action=get_series") -> MockResponse().setBody(
                        """[{"series_id":5,"name":"Serie","category_id":"7","genre":"Drama","releaseDate":"2020-01-01"}]""")
                    request.path!!.contains("action=get_live_categories") -> MockResponse().setBody("""[{"category_id":"1","category_name":"Noticias"}]""")
                    request.path!!.contains("action=get_live_streams") -> MockResponse().setBody("""[{"stream_id":3,"name":"Directo","category_id":"1"}]""")
                    request.path!!.contains("action=get_vod_streams") -> MockResponse().setBody(films)
                    request.path!!.contains("action=") -> MockResponse().setBody("[]")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        lists.start()
    }

    @After
    fun close() {
        AppContainer.premiumService = null
        hub.close()
        lists.shutdown()
        dir.deleteRecursively()
    }

    /** A controller whose IPTV screens read a playlist repository of this test's own (and its transfer host). */
    private fun controller(): Pair<ChannelViewModel, BrowseRepository> {
        val controller = ChannelViewModel(hub.holder, hub.uiScope)
        val browse = controller.getGuide(PlaylistRepository(OkHttpClient(), dir))
        browse.transfers = TransferClient(OkHttpClient(), lists.url("/"))
        return controller to browse
    }

    private fun addList(browse: BrowseRepository): IptvList = runBlocking { browse.source.addList("Mi lista", M3uUrl(lists.url("/list.m3u").toString()), null) }

    private fun ComposeContentTestRule.waitFor(tag: String, ms: Long = 10_000) =
        waitUntil(ms) { onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    private fun ComposeContentTestRule.waitForText(text: String, ms: Long = 10_000) =
        waitUntil(ms) { onAllNodes(androidx.compose.ui.test.hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun addAnM3uListFromTheShellAndPlayOneOfItsChannels() {
        val (controller, browse) = controller()
        rule.setContent { HomeScreen(controller) }
        rule.onNodeWithTag("tv-nav-iptv").performClick()
        rule.waitFor("iptv-add")
        rule.onNodeWithTag("iptv-add").performClick()
        rule.onNodeWithTag("iptv-field-name").performTextInput("Mi lista")
        rule.onNodeWithTag("iptv-field-url").performTextInput(lists.url("/list.m3u").toString())
        rule.onNodeWithTag("iptv-form-save").performClick()

        // The list opens on its live tab with its groups and all its channels; its XMLTV guide is read after it.
        rule.waitFor("iptv-group-Deportes")
        rule.onNodeWithTag("iptv-group-Cine").assertExists()
        // The controller tells that the list was added (ChannelAddedHandler, the browse state's callback).
        assertEquals(R.string.iptv_added, (controller.message.value as TvNotice).text)
        assertEquals(listOf("Mi lista"), (controller.message.value as TvNotice).args)
        // A channel is numbered as its playlist numbers it (tvg-chno), the others by their place (ItemMapper).
        rule.onNodeWithText("7").assertExists()
        // The guide is read on a worker and written on the main thread: the wait runs the main looper's queue (a plain
        // waitUntil does not, and the write stayed queued when the guide came in after the screen's last idle).
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); browse.loadedContent()?.epg.orEmpty().isNotEmpty() }
        rule.onNodeWithText("Canal Dos").performClick()
        rule.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); controller.getZapper().current != null }
        assertEquals("Canal Dos", controller.getZapper().current!!.name)
    }

    /** Back from a channel played from all channels focuses its row (its group, chosen as the list came back, rebuilt the list without it). */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    fun backFromAPlayedChannelFocusesItsRow() {
        val (controller, browse) = controller()
        browse.select(addList(browse), false)
        rule.setContent { HomeScreen(controller) }
        rule.onNodeWithTag("tv-nav-iptv").performClick()
        val row = androidx.compose.ui.test.SemanticsMatcher("Canal Dos's row") {
            it.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.TestTag) { "" }.run { startsWith("line-") && endsWith("/dos") } }
        rule.waitUntil(10_000) { rule.onAllNodes(row).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(row).requestFocus().performKeyInput { pressKey(Key.DirectionCenter) }
        rule.waitFor("tv-player")
        androidx.test.espresso.Espresso.pressBack()
        rule.waitUntil(5_000) { rule.onAllNodes(row and isFocused()).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Down on Canal Uno's player zaps to the list's last channel, a radio: the player stays, now on the radio. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    fun zappingToARadioOfTheListKeepsThePlayer() {
        more = "#EXTINF:-1 tvg-id=\"r3\" group-title=\"Radio\" radio=\"true\",Radio Tres\n${lists.url("/r3.m3u8")}\n"
        val (controller, browse) = controller()
        browse.select(addList(browse), false)
        rule.setContent { HomeScreen(controller) }
        rule.onNodeWithTag("tv-nav-iptv").performClick()
        rule.waitForText("Radio Tres")
        rule.onNodeWithText("Canal Uno").requestFocus().performKeyInput { pressKey(Key.DirectionCenter) }
        rule.waitFor("tv-player")
        rule.onNode(hasTestTag("tv-player") and isFocused()).performKeyInput { pressKey(Key.DirectionDown) }
        rule.waitForText("Now playing")
        assertEquals("Radio Tres", controller.getZapper().current!!.name)
    }

    @Test
    fun theFocusedRowShowsItsProgrammeOnceTheGuideIsIn() {
        val (controller, browse) = controller()
        browse.loadList(addList(browse), false)
        rule.setContent { IptvScreenKt.IptvScreen(controller, b1.u.of(currentComposer), 0) }
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithText("Canal Uno").assertIsFocused() }.isSuccess }
        // The guide comes in after the focused first row was drawn: the row takes its programme on now too.
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); browse.loadedContent()?.epg.orEmpty().isNotEmpty() }
        rule.waitForText("Partido")
    }

    /** A refresh that brings a group more channels: its label (and all channels') shows the new count, not the count before. */
    @Test
    fun theGroupLabelsShowTheRefreshedCounts() {
        val (controller, browse) = controller()
        browse.loadList(addList(browse), false)
        rule.setContent { IptvScreenKt.IptvScreen(controller, b1.u.of(currentComposer), 0) }
        rule.waitFor("iptv-group-Cine")
        more = "#EXTINF:-1 group-title=\"Cine\",Canal Tres\n${lists.url("/tres.m3u8")}\n"
        browse.reload()
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); rule.onAllNodesWithText("Canal Tres").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("iptv-group-Cine").assertTextEquals("Cine", "2")
    }

    /** Refresh in the header with a changed list (the first row's group renamed, so its row goes): the focus stays on Refresh, not the rail. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    fun aRefreshThatChangesTheListKeepsTheFocusOnRefresh() {
        val (controller, browse) = controller()
        browse.select(addList(browse), false)
        rule.setContent { HomeScreen(controller) }
        rule.onNodeWithTag("tv-nav-iptv").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(isFocused() and hasTestTag("line-${browse.currentList()!!.id}/deportes/uno")).fetchSemanticsNodes().isNotEmpty() }
        unoGroup = "Jazz"
        rule.onNodeWithTag("iptv-refresh").requestFocus().performKeyInput { pressKey(Key.DirectionCenter) }
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); rule.onAllNodes(hasTestTag("iptv-group-Jazz")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("iptv-refresh").assertIsFocused()
    }

    @Test
    fun theFormRefusesAnIncompleteXtreamAccountAndAnUnreadableListShowsWhy() {
        val (controller, browse) = controller()
        browse.openForm()
        rule.setContent { IptvScreenKt.IptvScreen(controller, b1.u.of(currentComposer), 0) }
        rule.onNodeWithTag("iptv-form-xtream").performClick()
        rule.onNodeWithTag("iptv-field-server").performTextInput("http://example.invalid")
        rule.onNodeWithTag("iptv-form-save").performClick()
        rule.onNodeWithText("Fill in the fields marked.").assertExists()
        assertTrue(browse.source.lists.value.isEmpty())

        // An M3U address that cannot be read is kept, and opening it shows why, with a retry.
        rule.onNodeWithTag("iptv-form-m3u").performClick()
        rule.onNodeWithTag("iptv-field-url").performTextInput(lists.url("/nothing").toString())
        rule.onNodeWithTag("iptv-form-save").performClick()
        rule.waitFor("iptv-error")
        rule.onNodeWithText("The server answered with an error.").assertExists()
        rule.onNodeWithTag("iptv-retry").assertExists()
    }

    @Test
    fun theXmltvGuideNeedsThePremiumExtras() {
        val (controller, browse) = controller()
        val list = addList(browse)
        browse.loadList(list, false)
        var round by mutableStateOf(0)
        rule.setContent { key(round) { IptvScreenKt.IptvScreen(controller, b1.u.of(currentComposer), 0) } }
        rule.waitFor("iptv-guide-open")
        // Locked: the screen says the guide needs the extras, and the chip opens nothing but says so (the controller's notice).
        rule.onNodeWithTag("extras-hint").assertExists()
        rule.onNodeWithText("Needs premium.").assertExists()
        rule.onNodeWithTag("iptv-guide-open").performClick()
        rule.waitForIdle()
        assertFalse(browse.guideOpen.value)
        assertEquals(R.string.iptv_guide_locked_notice, (controller.message.value as TvNotice).text)

        // With the extras (a lifetime Cine account), the chip opens the list's guide.
        val premium = MockWebServer()
        premium.enqueue(MockResponse().setBody("""{"token":"tok"}"""))
        premium.enqueue(MockResponse().setBody("""{"cine":{"lifetime":true}}"""))
        val sync = SyncManager(PremiumApi(OkHttpClient(), premium.url("/")), ConfigStore(File(dir, "store.json")), NoLocalData, hub.scope, "TV")
        runBlocking { sync.verifyCode("CODE-1") }
        AppContainer.premiumService = sync
        rule.runOnIdle { round++ }
        rule.waitFor("iptv-guide-open")
        rule.onNodeWithTag("extras-hint").assertDoesNotExist()
        rule.onNodeWithTag("iptv-guide-open").performClick()
        rule.waitFor("tv-guide")
        assertTrue(browse.guideOpen.value)
        premium.shutdown()
    }

    @Test
    fun theQrImportCountsDownAndExpires() {
        val (controller, browse) = controller()
        browse.openQr()
        rule.setContent { IptvScreenKt.IptvScreen(controller, b1.u.of(currentComposer), 0) }
        rule.waitFor("iptv-qr", 30_000)
        // 90 s from the slot's creation: 1:30, or 1:29 once a second has gone.
        rule.onNodeWithTag("iptv-qr-countdown").assertTextContains("The code expires in 1:", substring = true)

        // A slot of 1 s expires with nothing sent: the code goes and a new one can be asked for.
        transferTtl = 1
        browse.openQr()
        rule.waitForText("The code has expired.", 15_000)
        rule.onNodeWithTag("iptv-qr-retry").assertExists()
        rule.onNodeWithTag("iptv-qr-typed").performClick()
        rule.waitFor("tv-iptv-form")
    }

    @Test
    fun theQrImportShowsWhyItFailed() {
        val (controller, browse) = controller()
        browse.transfers = TransferClient(OkHttpClient(), okhttp3.HttpUrl.Builder().scheme("http").host("127.0.0.1").port(1).build())
        browse.openQr()
        rule.setContent { IptvScreenKt.IptvScreen(controller, b1.u.of(currentComposer), 0) }
        rule.waitForText("The code could not be created.")
        // A payload that can't be opened ends the polling with its message.
        browse.transfers = TransferClient(OkHttpClient(), lists.url("/"))
        payload = ByteArray(64) { it.toByte() }
        browse.openQr()
        rule.waitForText("The list that arrived could not be read.")
    }

    /** Runs the main looper's tasks until [done] (the repository writes its content on the main thread). */
    private fun idleUntil(done: () -> Boolean) = awaitOnMain("the repository's content") { true.takeIf { done() } }

    @Test
    fun anOpenedListIsReadFromItsSavedCopyAndAFailedRefreshKeepsIt() {
        val (_, browse) = controller()
        val list = addList(browse)
        browse.select(list, false)
        idleUntil { (browse.content.value as? ReadyState)?.stale == false && browse.loadedContent()?.epg?.isNotEmpty() == true }
        assertEquals(1, listRequests)
        // Opened again within its age: the saved copy, no download.
        browse.clearSelection()
        browse.select(list, false)
        idleUntil { (browse.content.value as? ReadyState)?.stale == false }
        assertEquals(1, listRequests)
        // A refresh that fails keeps the list (marked stale) instead of the server's error.
        listDown = true
        browse.reload()
        idleUntil { browse.loadedContent()?.stale == true }
        assertTrue(browse.loadedContent()!!.live.isNotEmpty())
    }

    @Test
    fun anXtreamSeriesOpensOnItsSeasonTabs() {
        val (controller, browse) = controller()
        val list = runBlocking { browse.source.addList("Cuenta", Xtream(lists.url("/").toString(), "u", "p"), null) }
        browse.select(list, false)
        // The screen is open while the list loads: its first composition lasts until the list is in (or 2 s).
        var first = true
        rule.setContent {
            composing.countDown()
            val end = System.nanoTime() + 2_000_000_000L
            while (first && browse.loadedContent() == null && System.nanoTime() < end) Thread.sleep(10)
            first = false
            IptvScreenKt.IptvScreen(controller, b1.u.of(currentComposer), 0)
        }
        rule.waitFor("iptv-tab-series")
        rule.onNodeWithTag("iptv-tab-series").performClick()
        rule.waitForText("Serie")
        // The poster's line: the genre and the year.
        rule.waitForText("Drama · 2020")
        rule.onNodeWithText("Serie").performClick()
        // Each season tab is titled with its number (SeasonTitleContent2).
        rule.waitFor("iptv-season-2")
        rule.onNodeWithTag("iptv-season-2").assertTextContains("Season 2")
        rule.onNodeWithTag("iptv-season-1").assertTextContains("Season 1")
        // The first episode takes the focus (the poster's key, kept for the way back, left it to the rail).
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("episode-11").assertIsFocused() }.isSuccess }
        // Another season's tab lists that season's episodes, each card with its own title.
        rule.onNodeWithTag("iptv-season-2").performClick()
        rule.waitForText("1. Vuelta")
        rule.waitForText("2. El faro")
    }

    /** Back from an episode played from the shell focuses that episode (EpisodeClickAction's key is the one the list reads), and Back again its poster. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    fun backFromAPlayedEpisodeFocusesThatEpisode() {
        val (controller, browse) = controller()
        composing.countDown()
        browse.select(runBlocking { browse.source.addList("Cuenta", Xtream(lists.url("/").toString(), "u", "p"), null) }, false)
        rule.setContent { HomeScreen(controller) }
        rule.onNodeWithTag("tv-nav-iptv").performClick()
        rule.waitFor("iptv-tab-series")
        rule.onNodeWithTag("iptv-tab-series").performClick()
        rule.waitForText("Drama · 2020")
        rule.onNodeWithText("Serie").performClick()
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("episode-11").assertIsFocused() }.isSuccess }
        rule.onNodeWithTag("episode-12").requestFocus().performKeyInput { pressKey(Key.DirectionCenter) }
        rule.waitFor("tv-player")
        androidx.test.espresso.Espresso.pressBack()
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("episode-12") and isFocused()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("episode-12").assertIsFocused() // and kept once its key is spent
        androidx.test.espresso.Espresso.pressBack()
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("poster-series/5") and isFocused()).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A refresh that brings the account films adds the Movies tab before Series: the tab in Series' place is titled Movies. */
    @Test
    fun aRefreshThatBringsFilmsTitlesTheNewMoviesTab() {
        val (controller, browse) = controller()
        composing.countDown()
        browse.select(runBlocking { browse.source.addList("Cuenta", Xtream(lists.url("/").toString(), "u", "p"), null) }, false)
        rule.setContent { IptvScreenKt.IptvScreen(controller, b1.u.of(currentComposer), 0) }
        rule.waitFor("iptv-tab-series")
        films = """[{"stream_id":9,"name":"Peli","category_id":"7","container_extension":"mp4"}]"""
        browse.reload()
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); rule.onAllNodes(hasTestTag("iptv-tab-movies")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("iptv-tab-movies").assertTextEquals("Movies")
    }

    @Test
    fun theTabsRowTitlesPostersAndEpisodesReadOnTheDarkPage() {
        val (controller, browse) = controller()
        composing.countDown()
        browse.select(runBlocking { browse.source.addList("Cuenta", Xtream(lists.url("/").toString(), "u", "p"), null) }, false)
        rule.setContent { IptvScreenKt.IptvScreen(controller, b1.u.of(currentComposer), 0) }
        rule.waitFor("iptv-tab-series")
        rule.onNodeWithTag("iptv-tab-series").performClick()
        rule.waitForText("Drama · 2020")
        // The tab's label, the row's title and the poster's title take the TV content colour, not material3's black.
        for (text in listOf("Series", "Drama", "Serie")) assertNotEquals(text, Color.Black, colour(text))
        rule.onNodeWithText("Serie").performClick()
        rule.waitForText("1. Piloto")
        assertNotEquals(Color.Black, colour("1. Piloto"))
    }

    private fun colour(text: String): Color {
        val layout = mutableListOf<TextLayoutResult>()
        rule.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        return layout[0].layoutInput.style.color
    }

    @Test
    fun removingAListAsksFirst() {
        val (controller, browse) = controller()
        val list = addList(browse)
        rule.setContent { IptvScreenKt.IptvScreen(controller, b1.u.of(currentComposer), 0) }
        rule.waitFor("iptv-list-${list.id}")
        rule.onNodeWithTag("iptv-list-${list.id}").performTouchInput { longClick() }
        rule.onNodeWithTag("tv-iptv-remove").assertExists()
        rule.onNodeWithTag("iptv-remove").performClick()
        rule.waitUntil(5_000) { browse.source.lists.value.isEmpty() }
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("tv-iptv-remove")).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithTag("tv-iptv-remove").assertDoesNotExist()
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    fun closingAListsMenuByCloseOrBackGivesTheFocusBackToItsCard() {
        val (controller, browse) = controller()
        val list = addList(browse)
        rule.setContent { HomeScreen(controller) }
        rule.onNodeWithTag("tv-nav-iptv").performClick()
        rule.waitFor("iptv-list-${list.id}")
        rule.onNodeWithTag("iptv-list-${list.id}").requestFocus().performKeyInput { pressKey(Key.Menu) }
        rule.onNodeWithText("Close").performClick()
        rule.onNodeWithTag("iptv-list-${list.id}").assertIsFocused().performKeyInput { pressKey(Key.Menu) }
        rule.onNodeWithTag("iptv-remove").assertIsFocused()
        androidx.test.espresso.Espresso.pressBack()
        rule.onNodeWithTag("iptv-list-${list.id}").assertIsFocused()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured with real fonts
    fun aChannelRowHasRoomForItsProgrammeAndTheNextOne() {
        val now = System.currentTimeMillis() / 1000
        val channel = app.core.Channel("c1", "Canal Uno", app.core.MediaType.TV, "ES", "TDT", emptyList<Any>(), null, "c1", false, 1, emptyList<Any>(), null)
        val nowNext = app.core.NowNext(app.core.Programme("Buenos días", now - 600, now + 1200, null, null),
            app.core.Programme("La mañana", now + 1200, now + 3000, null, null), null)
        rule.setContent {
            androidx.compose.material3.MaterialTheme {
                IptvScreenKt.ChannelCard(channel, 1, nowNext, false, nb.a_2<Any?> { Unit }, androidx.compose.ui.Modifier, true, b1.u.of(currentComposer), 0)
            }
        }
        val layout = mutableListOf<TextLayoutResult>()
        rule.onNodeWithText("La mañana", substring = true, useUnmergedTree = true).fetchSemanticsNode()
            .config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        assertFalse(layout[0].didOverflowHeight)
    }

    private object NoLocalData : SyncClient {
        override suspend fun toUiState(session: Session, profile: Profile?) = throw AssertionError("no snapshot")
        override suspend fun restoreState(map: LinkedHashMap<String, Any?>, session: Session, profile: Profile?) = session
    }
}
