package app.settings

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.core.Catalog
import app.core.Channel
import app.core.ReadyState
import app.di.PlayerHolder
import app.playback.PlayerController
import app.update.ChannelApi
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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The TV controller over a local hub: the TV channels by group, favourites first, and tuning one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChannelViewModelTest {
    private val server = MockWebServer()
    private val dir: File = Files.createTempDirectory("tv").toFile()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun close() {
        scope.cancel()
        server.shutdown()
        dir.deleteRecursively()
    }

    /** The app component as IxdelioApp builds it, with the hub at the local server. */
    private fun holder(): PlayerHolder {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path!!.startsWith("/api/channels/tv?"))
                MockResponse().setBody("""{"groups":[{"name":"TDT","channels":[{"id":"la1","name":"La 1"},{"id":"la2","name":"La 2"}]},""" +
                    """{"name":"News","channels":[{"id":"n24","name":"24h"}]}]}""")
            else MockResponse().setResponseCode(404)
        }
        server.start()
        val config = HubConfig(server.url("/"), listOf(server.url("/")), null)
        val settings = SettingsRepository(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "prefs.preferences_pb") }, scope)
        return PlayerHolder().apply {
            context = RuntimeEnvironment.getApplication()
            this.settings = settings
            preferences = settings
            catalogs = StationCatalog(ChannelApi(OkHttpClient(), config), RadioBrowserClient(OkHttpClient(), config), dir, { }, { 1_000L })
            player = PlayerController(context, MediaResolver(ChannelApi(OkHttpClient(), config)), settings, OkHttpClient(), { 0L }, null, null, 0x200 or 0x800 or 0x1000)
        }
    }

    @Test
    fun channelsComeByGroupWithFavoritesFirstAndPickingOnePlaysItAndIsRemembered() = runBlocking {
        val holder = holder()
        holder.settings.awaitLoaded()
        val controller = ChannelViewModel(holder, scope)
        val ready = withTimeout(10_000) { (controller.tvChannels as StateFlow<Any?>).first { it is ReadyState } } as ReadyState
        val catalog = ready.value as Catalog

        assertEquals(listOf("TDT", "News"), groupChannels(catalog, emptyList()).keys.toList())
        assertTrue(toggleFavorite(holder.settings, "n24"))
        val groups = groupChannels(catalog, holder.settings.favorites.value)
        assertEquals(listOf(FAVORITES_GROUP, "TDT", "News"), groups.keys.toList())
        assertEquals(listOf("n24"), groups[FAVORITES_GROUP]!!.map { it.id })

        val tdt = groups["TDT"]!!
        controller.playChannel(tdt[1], tdt, "TDT")
        assertEquals("la2", controller.getPlaybackUiState().current!!.id)
        assertEquals(true, controller.isLoading.value)
        assertEquals(1, controller.zapCount.value)
        assertEquals(FocusTarget("la2", "TDT"), controller.lastSelection.value)
        assertEquals("la2", withTimeout(10_000) { holder.settings.lastChannel.first { it != null } })

        // Back leaves the player first, then goes to the TV section.
        controller.screen.value = NavigationDestination.SEARCH
        ChannelViewModel.`handleBack$default`(controller, null, 1)
        assertFalse(controller.isLoading.value as Boolean)
        assertEquals(NavigationDestination.SEARCH, controller.screen.value)
        ChannelViewModel.`handleBack$default`(controller, null, 1)
        assertEquals(NavigationDestination.TV, controller.screen.value)
        holder.player.release()
    }
}
