/*
 * Wires app.premium.PlaylistRepository, the sync client, over AppServices built from an
 * app.iptv.PlaylistRepository, settings, a station catalog and a ValueSyncer, all stored under a
 * JUnit temporary folder. A snapshot map with "iptv-lists" and "iptv-current" goes into
 * restoreState. The tests then read the local list store and the UI state that toUiState builds
 * from the restored session. The last test adds a SyncManager on a MockWebServer and a running
 * RefreshLambda, and counts /api/premium/me requests to see that a local selection change sets off
 * a new sync.
 */
package app.premium

import app.cancelAndWait
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.fetch.AppServices
import app.update.ChannelApi
import app.update.HubConfig
import app.update.RadioBrowserClient
import app.update.SettingsRepository
import app.update.StationCatalog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The premium sync client: IPTV lists and the current one restored from a car snapshot and reported back. */
class PlaylistRepositoryTest {
    @get:Rule val tmp = TemporaryFolder()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val session = Session("token", "pk", "sk", "Car")

    @After fun stop() = scope.cancelAndWait()

    /**
     * Returns the sync client together with the IPTV list store it writes, so tests can check
     * both.
     */
    private fun client(): Pair<PlaylistRepository, app.iptv.PlaylistRepository> {
        val http = OkHttpClient()
        val lists = app.iptv.PlaylistRepository(http, tmp.newFolder("iptv"))
        val prefs = PreferenceDataStoreFactory.create(scope = scope) { File(tmp.root, "settings.preferences_pb") }
        // No favourites are synced here, so the hub is never asked for station kinds.
        val hub = HubConfig("http://127.0.0.1:9/".toHttpUrl())
        val catalog = StationCatalog(ChannelApi(http, hub), RadioBrowserClient(http, hub), tmp.newFolder("catalog"), {})
        val services = AppServices(lists, SettingsRepository(prefs, scope), catalog, ValueSyncer(File(tmp.root, "values.json")))
        return PlaylistRepository(services) to lists
    }

    private fun list(vararg fields: Pair<String, String>) = JsonObject(fields.associate { (k, v) -> k to JsonPrimitive(v) })

    /**
     * Four lists: a valid m3u list, an xtream list with a blank name, one with type "ftp", and an
     * m3u list without an id. iptv-current names the chosen list.
     */
    private fun snapshot(current: String) = linkedMapOf<String, Any?>(
        "iptv-lists" to JsonArray(listOf(
            list("id" to "a", "type" to "m3u", "name" to "Uno", "url" to "http://tv.example/a.m3u"),
            list("id" to "b", "type" to "xtream", "name" to "", "server" to "http://x.example", "username" to "u", "password" to "p"),
            list("id" to "c", "type" to "ftp", "name" to "Unknown type"),
            list("type" to "m3u", "name" to "No id", "url" to "http://tv.example/n.m3u"),
        )),
        "iptv-current" to JsonPrimitive(current),
    )

    /**
     * Reads the "id" of each list object in the UI state. It throws if an entry is not a
     * JsonObject or has no id.
     */
    private fun ids(lists: List<*>) = lists.map { ((it as JsonObject)["id"] as JsonPrimitive).content }

    @Test fun restoredListsAndCurrentAreReportedBack() = runBlocking {
        val (client, lists) = client()
        val restored = client.restoreState(snapshot("b"), session, null)
        // Only "a" and "b" survive; the unknown type and the list without an id are dropped.
        assertEquals(listOf("a", "b"), lists.lists.value.map { it.id })
        // The blank name is replaced with "Mi lista".
        assertEquals("Mi lista", lists.lists.value[1].name)
        assertEquals("b", lists.selectedId.value)
        // This is null when the snapshot's current id is among the restored lists.
        assertNull(restored.adoptedCurrent)

        val ui = client.toUiState(restored, null)
        assertEquals(listOf("a", "b"), ids(ui.lists))
        assertEquals(JsonPrimitive("b"), ui.current)
    }

    @Test fun unknownCurrentIsEchoedOnlyUntilTheLocalChoiceChanges() = runBlocking {
        val (client, lists) = client()
        val restored = client.restoreState(snapshot("gone"), session, null)
        // "gone" matches no list, so the first list, "a", is selected locally and the unknown
        // value is kept alongside it.
        assertEquals(Adopted("a", JsonPrimitive("gone")), restored.adoptedCurrent)
        // The UI state reports the snapshot's value back unchanged while the local choice is still
        // the adopted one.
        assertEquals(JsonPrimitive("gone"), client.toUiState(restored, null).current)

        lists.selectPlaylist("b")
        assertEquals(JsonPrimitive("b"), client.toUiState(restored, null).current)
    }

    /** A local change (here the current list) reaches the encrypted sync: the service is asked again (RefreshLambda's collector). */
    @Test fun aLocalChangeStartsASync() = runBlocking {
        val (client, lists) = client()
        client.restoreState(snapshot("a"), session, null)
        val server = okhttp3.mockwebserver.MockWebServer()
        val me = java.util.concurrent.atomic.AtomicInteger()
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = okhttp3.mockwebserver.MockResponse().setBody(
                if (request.path == "/api/premium/me") { me.incrementAndGet(); "{}" } else """{"token":"tok"}""")
        }
        server.start()
        val sync = SyncManager(PremiumApi(OkHttpClient(), server.url("/")), ConfigStore(File(tmp.root, "store.json")), client, scope, "Car")
        // The dispatcher answers /api/premium/me with "{}" and every other path with a token, so
        // the code sign-in succeeds.
        assertEquals(CodeResult.OK, sync.verifyCode("C"))
        scope.launch { RefreshLambda(sync, null, 0).invoke(this) }
        // Waits for SyncManager's first initialisation, then 500 ms more so requests from the
        // start settle before the baseline is read.
        sync.initialized.await()
        Thread.sleep(500)
        val before = me.get()
        lists.selectPlaylist("b")
        val end = System.currentTimeMillis() + 5_000
        // Polls every 20 ms, for up to 5 seconds, for another /me request.
        while (me.get() == before && System.currentTimeMillis() < end) Thread.sleep(20)
        server.shutdown()
        org.junit.Assert.assertTrue(me.get() > before)
    }
}
