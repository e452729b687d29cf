package tv.ixdelio.app

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import app.browse.SharedState
import app.secure.SecureStringCipher
import app.settings.TvTestHub
import app.update.AppContainer
import app.vod.CatalogRepository
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A catalogue address opened as a link: the manifest gives the VIEW intent to MainActivity, which opens VOD and offers the catalogue. */
@RunWith(RobolectricTestRunner::class)
class ViewLinkTest {
    // The composition's coroutines resume on the test's thread, as on the main thread (an unconfined one went on on an IO worker and laid out views there).
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    @get:Rule val rule = createEmptyComposeRule(kotlinx.coroutines.test.StandardTestDispatcher())
    @get:Rule val tmp = TemporaryFolder()
    private val hub = TvTestHub()
    private val vod = MockWebServer()

    @After
    fun close() {
        SharedState.state.value = null
        // The container's parts built over this test's VOD repository are kept for the process.
        AppContainer.vodRepository = null
        AppContainer.scrobbler = null
        AppContainer.traktRepository = null
        AppContainer.epgRepository?.cache?.release()
        AppContainer.epgRepository = null
        AppContainer.watchlistRepository = null
        AppContainer.iptvRepository = null
        hub.close()
        vod.shutdown()
    }

    @Test
    fun aCatalogLinkOpensMainActivityOnVod() {
        vod.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/cine/catalog.json" -> MockResponse().setBody("""{"ixdelio_catalog":1,"name":"Cine","bundle":"cine.db"}""")
                "/static/catalogs/blocked.json" -> MockResponse().setBody("""{"hosts":[]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        AppContainer.vodRepository = CatalogRepository(OkHttpClient(), tmp.newFolder(), vod.url("/"), null, { null }, SecureStringCipher(16), { false }, {})
        val app = RuntimeEnvironment.getApplication() as IxdelioApp
        app.appComponent = hub.holder
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(vod.url("/cine/catalog.json").toString())).setPackage(app.packageName)
        val taker = app.packageManager.queryIntentActivities(link, PackageManager.MATCH_DEFAULT_ONLY).single().activityInfo.name
        assertEquals(MainActivity::class.java.name, taker)
        Robolectric.buildActivity(MainActivity::class.java, link.setClassName(app, taker)).setup()
        rule.waitUntil(15_000) { rule.onAllNodesWithTag("vod-install-confirm").fetchSemanticsNodes().isNotEmpty() }
    }
}
