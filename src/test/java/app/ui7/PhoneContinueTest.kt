/*
 * Runs the phone shell under its own Recomposer, driven by a Choreographer frame clock on the main
 * looper, so Compose frames advance as the test idles Robolectric's looper. A MockWebServer serves
 * a catalogue index and an SQLite bundle, and the test installs that catalogue through the VOD
 * place's UI. It then writes a progress entry straight into the repository's store and expects the
 * continue row to appear and start playback. Finally it asks the app's PlaybackTracker for the
 * start position. close disposes the composition and clears the AppContainer slots, which
 * otherwise stay set for the whole process.
 */
package app.ui7

import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.core.Channel
import app.core.PlaybackState2
import app.secure.SecureStringCipher
import app.settings.TvTestHub
import app.tabs.TabSelection
import app.update.AppContainer
import app.update.DelegatingFunction
import app.vod.CatalogRepository
import app.vod.PlaybackTracker
import app.vod.VodEntry
import app.vod.VodRef
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The continue-watching row of the phone VOD place: a begun film resumes where it was left. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneContinueTest {
    @get:Rule val rule = createEmptyComposeRule()
    @get:Rule val tmp = TemporaryFolder()
    private val hub = TvTestHub()
    private val vod = MockWebServer()
    /**
     * Parent of the coroutine that runs the recomposer; cancelling it in close stops
     * recomposition.
     */
    private val recomposerJob = kotlinx.coroutines.Job()
    /**
     * Kept so that close can dispose the shell's composition.
     */
    private var shell: ComposeView? = null

    @After
    fun close() {
        // The shell's composition goes with the test: kept, it would react to a later test's link with a VOD model on this test's folder.
        shell?.disposeComposition()
        // Cancelled after the composition is disposed, so the recomposer is still running while
        // the disposal is applied.
        recomposerJob.cancel()
        AppContainer.vodRepository = null
        AppContainer.scrobbler = null
        // Built over this test's repository (and folder) too, and kept for the process otherwise.
        AppContainer.traktRepository = null
        // The EPG cache is released before the repository reference is dropped.
        AppContainer.epgRepository?.cache?.release()
        AppContainer.epgRepository = null
        AppContainer.watchlistRepository = null
        AppContainer.iptvRepository = null
        hub.close()
        vod.shutdown()
    }

    /**
     * Up to 750 rounds: each one waits for Compose to go idle, advances the main looper by one 16
     * ms frame, checks, and sleeps 20 ms. When the rounds run out it fails and names what it was
     * waiting for.
     */
    private fun until(what: String, check: () -> Boolean) {
        for (i in 0 until 750) {
            rule.waitForIdle()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun waitFor(tag: String) = until(tag) { rule.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty() }

    /** A catalogue database with one film and its link. */
    private fun bundle(): ByteArray {
        // Builds the catalogue bundle as a real SQLite file in the temporary folder.
        val file = File(tmp.root, "bundle.db")
        val sql = SQLiteDatabase.openOrCreateDatabase(file, null)
        // The series and episode tables are created empty, so the bundle has all four tables but
        // only one film.
        sql.execSQL("CREATE TABLE movies (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT, category TEXT)")
        sql.execSQL("CREATE TABLE movie_links (movie_id TEXT, url TEXT, quality TEXT, audio TEXT)")
        sql.execSQL("CREATE TABLE series (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT)")
        sql.execSQL("CREATE TABLE episode_links (series_id TEXT, season INTEGER, episode INTEGER, url TEXT, quality TEXT, audio TEXT)")
        sql.execSQL("INSERT INTO movies VALUES ('m1', 'Film', 1990, NULL, NULL, NULL, NULL, NULL)")
        sql.execSQL("INSERT INTO movie_links VALUES ('m1', 'http://films.example/m1.mp4', NULL, NULL)")
        // The database is closed before its bytes are read, so the bytes returned are the whole
        // written file.
        sql.close()
        return file.readBytes()
    }

    @Test
    fun aBegunFilmResumesAtItsSavedPosition() {
        // The index names its bundle "cine.db", which the dispatcher serves next to it at
        // /cine/cine.db; the blocked-hosts list is empty.
        val routes = mapOf(
            "/static/catalogs/blocked.json" to """{"hosts":[]}""",
            "/cine/catalog.json" to """{"ixdelio_catalog":1,"name":"Cine","bundle":"cine.db"}""")
        val db = bundle()
        // Serves the bundle bytes for /cine/cine.db and the routes' bodies for their paths, and
        // answers 404 to everything else.
        vod.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/cine/cine.db" -> MockResponse().setBody(Buffer().write(db))
                else -> routes[request.path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
            }
        }
        // Cleared so that the tracker and the other objects are built anew for this test.
        AppContainer.appContext = null
        AppContainer.scrobbler = null
        // The repository fetches over the mock server's root with its own new folder.
        val repository = CatalogRepository(OkHttpClient(), tmp.newFolder(), vod.url("/"), null, { null }, SecureStringCipher(16), { false }, {})
        // Registered so that the shell's VOD place uses this repository.
        AppContainer.vodRepository = repository

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The context runs on the main looper with the test's frame clock. Its infinite-animation
        // policy suspends until cancelled, so infinite animations never run and idle waits do not
        // hang on them.
        val context = Handler(Looper.getMainLooper()).asCoroutineDispatcher() + FrameClock() +
            object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            }
        val recomposer = Recomposer(context)
        // The recomposer runs in a scope with recomposerJob, so close can stop it.
        CoroutineScope(context + recomposerJob).launch { recomposer.runRecomposeAndApplyChanges() }
        activity.setContentView(ComposeView(activity).also { shell = it }.apply {
            // Makes the ComposeView compose under this recomposer instead of the window's default
            // one.
            setParentCompositionContext(recomposer)
            setContent { ComposeScreens.ScreenContent(hub.holder, TabSelection(0, 1), false, currentComposer, 0) }
        })
        waitFor("nav-VOD")
        until("the VOD place") {
            // The click on nav-VOD is retried every round until the VOD screen shows, instead of
            // relying on a single click.
            rule.onAllNodesWithTag("vod-screen").fetchSemanticsNodes().isNotEmpty().also { if (!it) rule.onNodeWithTag("nav-VOD").performClick() }
        }
        // Adding the catalogue goes through the UI: the address, then the install confirmation,
        // then the bundle download.
        rule.onNodeWithTag("vod-add-address").performTextInput(vod.url("/cine/catalog.json").toString())
        rule.onNodeWithTag("vod-add-confirm").performClick()
        waitFor("vod-install-confirm")
        rule.onNodeWithTag("vod-install-confirm").performClick()
        waitFor("vod-download-catalog")
        rule.onNodeWithTag("vod-download-catalog").performClick()
        // vod-title-m1 is the film read from the downloaded bundle.
        waitFor("vod-title-m1")

        // The film was watched up to 10 minutes of 20.
        val ref = VodRef(repository.catalogs.value.first().id, "m1", "Film", null, false, null, null, 1990)
        // The entry is keyed by the reference's cacheKey, which is what lets the continue row find
        // this film.
        repository.progressStore.replace(mapOf(ref.cacheKey() to VodEntry(600L, 1200L, false, 1_000L, ref)))
        waitFor("vod-continue-m1")
        rule.onNodeWithTag("vod-continue-m1").performClick()
        // Polls the player state until a channel has been set.
        until("the film plays") { (hub.holder.player.state.value as PlaybackState2).channel != null }
        val channel = (hub.holder.player.state.value as PlaybackState2).channel!!
        assertEquals("Film", channel.name)
        // The player's start position, as the app's player asks the tracker for it: 5 s before the saved position.
        val tracker: PlaybackTracker = AppContainer.INSTANCE.getScrobbler(activity)
        // Calls the tracker's startAtMs through a DelegatingFunction, so it gets the same start
        // position the app's player asks for.
        val startAtMs = DelegatingFunction(1, tracker, PlaybackTracker::class.java, "startAtMs", "startAtMs(Ltv/ixdelio/app/core/Channel;)J", 0, 0, 12)
        // The saved 600 s is 600,000 ms, and 5,000 ms earlier gives 595,000.
        assertEquals(595_000L, startAtMs.invoke(channel))
    }

    /** Frames from the main thread's choreographer (of this test). */
    private class FrameClock : MonotonicFrameClock {
        /**
         * Posts one Choreographer callback and resumes with onFrame's result, or with its
         * exception through runCatching. On cancellation the callback is removed, so it cannot
         * fire later.
         */
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { c ->
            val callback = Choreographer.FrameCallback { time -> c.resumeWith(runCatching { onFrame(time) }) }
            Choreographer.getInstance().postFrameCallback(callback)
            c.invokeOnCancellation { Choreographer.getInstance().removeFrameCallback(callback) }
        }
    }
}
