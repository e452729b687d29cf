package app.update

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import app.browse.SharedState
import app.secure.SecureStringCipher
import app.settings.TvTestHub
import app.tabs.TabSelection
import app.ui7.ComposeScreens
import app.vod.CatalogRepository
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A catalogue address the app is opened with (MainActivity's VIEW link, MultiStepTask kind 7): the phone shell goes to VOD and offers it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LaunchLinkTest {
    @get:Rule val rule = createEmptyComposeRule()
    @get:Rule val tmp = TemporaryFolder()
    private val hub = TvTestHub()
    private val vod = MockWebServer()
    private var shell: org.robolectric.android.controller.ActivityController<ComponentActivity>? = null

    @After
    fun close() {
        // The shell's composition (its VOD model and this test's folder) goes with the test, as it would not react to a later link.
        shell?.pause()?.stop()?.destroy()
        SharedState.state.value = null
        AppContainer.vodRepository = null
        forgetVodParts()
        hub.close()
        vod.shutdown()
    }

    /** The container's parts built over a VOD repository (and its folder) are kept for the process: built anew for this test's. */
    private fun forgetVodParts() {
        AppContainer.scrobbler = null
        AppContainer.traktRepository = null
        AppContainer.epgRepository?.cache?.release()
        AppContainer.epgRepository = null
        AppContainer.watchlistRepository = null
        AppContainer.iptvRepository = null
    }

    private fun shown(tag: String) = rule.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aCatalogLinkOpensVodAndOffersTheCatalog() {
        vod.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/cine/catalog.json" -> MockResponse().setBody("""{"ixdelio_catalog":1,"name":"Cine","bundle":"cine.db"}""")
                "/static/catalogs/blocked.json" -> MockResponse().setBody("""{"hosts":[]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        AppContainer.appContext = null
        forgetVodParts()
        AppContainer.vodRepository = CatalogRepository(OkHttpClient(), tmp.newFolder(), vod.url("/"), null, { null }, SecureStringCipher(16), { false }, {})
        shell = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        shell!!.get().setContent {
            ComposeScreens.ScreenContent(hub.holder, TabSelection(0, 1), false, currentComposer, 0)
        }
        rule.waitUntil(10_000) { shown("nav-VOD") }
        SharedState.state.value = vod.url("/cine/catalog.json").toString()
        rule.waitUntil(15_000) { shown("vod-install-confirm") }
        assertNull(SharedState.state.value)
    }
}
