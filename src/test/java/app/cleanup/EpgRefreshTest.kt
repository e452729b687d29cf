/*
 * Both tests point an EpgCache at a MockWebServer through ChannelApi and at a file in the app's
 * cache dir. The foreground test polls the cache flow for up to ten seconds, because the refresh
 * runs on a job of its own. The startup test swaps AppContainer.epgCache so that the task reads
 * the test file, and stop() puts the original cache back.
 */
package app.cleanup

import androidx.lifecycle.ProcessLifecycleOwner
import app.core.NowNext
import app.premium.SyncIdle
import app.premium.SyncRunning
import app.startup.StartupTask
import app.update.AppContainer
import app.update.ChannelApi
import app.update.EpgCache
import app.update.HubConfig
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.ixdelio.app.IxdelioApp

/**
 * The EPG now/next cache of the started app: the disk copy is loaded at the start (StartupTask kind 1)
 * and refreshed from the hub while the app is in the foreground (ScopedJobObserver).
 */
@RunWith(RobolectricTestRunner::class)
class EpgRefreshTest {
    private val server = MockWebServer().apply { start() }
    /**
     * Read on each use, since Robolectric supplies the application for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as IxdelioApp
    private val hub = ChannelApi(OkHttpClient(), HubConfig(server.url("/")))
    /**
     * Captured before any test swaps the shared cache, so that stop() can restore it.
     */
    private val started = AppContainer.epgCache

    @After fun stop() {
        AppContainer.epgCache = started
        server.shutdown()
    }

    @Test
    fun theForegroundRefreshesTheGuideAndStopsWithTheApp() {
        // An end one hour after now keeps the entry current, so a filter on ended programmes does
        // not drop it.
        val end = System.currentTimeMillis() / 1000 + 3600
        server.enqueue(MockResponse().setBody("""{"at":1,"channels":{"la1":{"now":{"title":"Telediario","start":1,"end":$end}}}}"""))
        val cache = EpgCache(hub, File(app.cacheDir, "epg-test.json"))
        val sync = AppContainer.INSTANCE.syncManager(app)
        val observer = ScopedJobObserver(sync, cache)
        observer.onStart(ProcessLifecycleOwner.get())
        // onStart moves the sync manager to running at once, before the hub has answered.
        assertEquals(SyncRunning.INSTANCE, sync.state.value)
        val deadline = System.currentTimeMillis() + 10_000
        // Sleeps in 20 ms steps for at most 10 000 ms. If the deadline passes, the lookup on the
        // next line fails on the empty map.
        while (cache.pagesFlow.value.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("Telediario", (cache.pagesFlow.value["la1"] as NowNext).now.title)
        assertEquals("/api/epg/now", server.takeRequest().path)
        // The job is taken before onStop, because onStop clears the field.
        val job = observer.job!!
        observer.onStop(ProcessLifecycleOwner.get())
        assertTrue(job.isCancelled)
        assertNull(observer.job)
        assertTrue(sync.state.value is SyncIdle)
    }

    @Test
    fun theStartLoadsOnlyTheGuideEntriesNotYetEnded() = runBlocking {
        val now = System.currentTimeMillis() / 1000
        val file = File(app.cacheDir, "epg-start.json")
        // One entry ends 600 s after now and the other ended 600 s ago; only the first should be
        // loaded.
        file.writeText("""{"la1":{"now":{"title":"On now","start":1,"end":${now + 600}}},
            "old":{"now":{"title":"Over","start":1,"end":${now - 600}}}}""")
        val cache = EpgCache(hub, file)
        AppContainer.epgCache = cache
        // The task runs in this runBlocking scope. A request count of 0 afterwards shows the start
        // reads only the file.
        StartupTask(app, null, 1).invoke(this)
        assertEquals(setOf("la1"), cache.pagesFlow.value.keys)
        assertEquals(0, server.requestCount)
    }
}
