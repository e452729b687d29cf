/*
 * Builds the test backend shared by the TV tests. A MockWebServer answers the TV channel, radio
 * channel and region paths with fixed JSON. A PlayerHolder has its settings, catalogs, EPG cache
 * and player all pointed at that server. Settings live in a DataStore file inside a fresh
 * temporary folder, so each hub starts from default values. Tests read holder and uiScope, may
 * swap server.dispatcher or holder.player, and call close() after each test.
 */
package app.settings

import app.cancelAndWait
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.di.PlayerHolder
import app.playback.PlayerController
import app.update.ChannelApi
import app.update.EpgCache
import app.update.HubConfig
import app.update.MediaResolver
import app.update.RadioBrowserClient
import app.update.SettingsRepository
import app.update.StationCatalog
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.RuntimeEnvironment

/**
 * A local hub with two TV groups (TDT: La 1, La 2; News: 24h) and one radio group, and the app
 * component as IxdelioApp builds it, pointed at it. [close] stops both.
 */
class TvTestHub {
    val server = MockWebServer()
    /**
     * Holds the preferences file and is handed to StationCatalog. It is deleted recursively in
     * close().
     */
    private val dir: File = Files.createTempDirectory("tv").toFile()
    /**
     * Runs the DataStore and its settings repository. SupervisorJob keeps one failed child from
     * cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /** The view models' scope: on the main thread, as the activity's lifecycleScope that MainActivity gives them. */
    val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val holder: PlayerHolder
    /** False: the hub's channel lists answer 503. */
    @Volatile var up = true

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                // Checked first, so while up is false every path under /api/channels/, regions
                // included, answers 503.
                request.path!!.startsWith("/api/channels/") && !up -> MockResponse().setResponseCode(503)
                // The trailing "?" means only requests that carry a query string match this
                // branch.
                request.path!!.startsWith("/api/channels/tv?") -> MockResponse().setBody(
                    """{"groups":[{"name":"TDT","channels":[{"id":"la1","name":"La 1","tags":["General"]},{"id":"la2","name":"La 2"}]},""" +
                        """{"name":"News","channels":[{"id":"n24","name":"24h","tags":["News"]}]}]}""")
                request.path!!.startsWith("/api/channels/radio?") ->
                    MockResponse().setBody("""{"groups":[{"name":"RNE","channels":[{"id":"rne1","name":"Radio Nacional"}]}]}""")
                // An exact path match with no query. Any other path falls through to 404.
                request.path == "/api/channels/tv/regions" -> MockResponse().setBody("""["ES","PT"]""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // The same server URL is passed as the base URL and as the only entry of the list.
        val config = HubConfig(server.url("/"), listOf(server.url("/")), null)
        val settings = SettingsRepository(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "prefs.preferences_pb") }, scope)
        holder = PlayerHolder().apply {
            context = RuntimeEnvironment.getApplication()
            this.settings = settings
            preferences = settings
            catalogs = StationCatalog(ChannelApi(OkHttpClient(), config), RadioBrowserClient(OkHttpClient(), config), dir, { }, { 1_000L })
            epgCache = EpgCache(ChannelApi(OkHttpClient(), config), null)
            player = PlayerController(context, MediaResolver(ChannelApi(OkHttpClient(), config)), settings, OkHttpClient(), { 0L }, null, null,
                0x200 or 0x800 or 0x1000)
        }
    }

    fun close() {
        // Cancels the view-model scope, then releases the player, then cancels the IO scope that
        // owns the DataStore. Only after that are the server stopped and the folder deleted, so
        // nothing still running writes to the preferences file or calls the server once they are
        // gone.
        uiScope.cancelAndWait()
        holder.player.release()
        scope.cancelAndWait()
        server.shutdown()
        dir.deleteRecursively()
    }
}
