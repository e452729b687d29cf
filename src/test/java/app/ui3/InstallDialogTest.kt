/*
 * Runs MainActivity on a test hub and checks the install dialogs that come from the preset states
 * of SelfUpdater and EditionInstaller. start() sets the update state and the component graph, then
 * builds the activity. It can also run the start-up update check against a local server, and it
 * waits until an Install or Download button shows. Tests that click Install call
 * installerSessions() before the click. They then call awaitFirst(), which pumps the main looper
 * until the installer reports a new session. close() resets the shared singletons and the server.
 */
package app.ui3

import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.settings.TvTestHub
import app.update.Absent
import app.update.EditionInstaller
import app.update.HttpClientHolder
import app.update.Idle
import app.update.Offer
import app.update.Ready2
import app.update.Offered
import app.update.Ready
import app.update.Release
import app.update.SelfUpdater
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.ixdelio.app.IxdelioApp
import tv.ixdelio.app.MainActivity

/** The install dialogs (AppDialogs) as MainActivity shows them over the shell, from the start's update check and the states of SelfUpdater and EditionInstaller. */
@RunWith(RobolectricTestRunner::class)
class InstallDialogTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val hub = TvTestHub()
    private val files = MockWebServer()
    private val app get() = RuntimeEnvironment.getApplication() as IxdelioApp
    /**
     * A getter, so each read builds the release from the server's current URL: version code 2009,
     * name "2009.0", a size of 5,000,000 bytes and a 64-character hex hash.
     */
    private val release get() = Release(2009, "2009.0", files.url("/app.apk").toString(), 5_000_000, "ab".repeat(32), emptyMap<String, String>())

    @After
    fun close() {
        SelfUpdater.state.value = Idle
        EditionInstaller.state.value = Absent
        // With no update repository, later tests cannot reach this test's server.
        HttpClientHolder.updateRepo = null
        hub.close()
        files.shutdown()
    }

    /** Starts the app with [status]; with [checkForUpdate] the start's update check runs against the local server. */
    private fun start(status: app.update.ReleaseStatus, checkForUpdate: Boolean = false) {
        // With checkForUpdate false, installing is set to true to skip the check at start; with
        // true it stays false, and the check runs explicitly below.
        SelfUpdater.installing = !checkForUpdate // no update check of the fixed update server at start
        SelfUpdater.state.value = status
        app.appComponent = hub.holder
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Calls onStart directly to run the start-up update check, which uses the repository the
        // test has set.
        if (checkForUpdate) AppLifecycleObserver(app) { false }.onStart(androidx.lifecycle.ProcessLifecycleOwner.get())
        // The helper returns only the texts that are on screen, so a non-empty result means a
        // dialog with an Install or Download button is up.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Install", "Download").isNotEmpty() }
    }

    /**
     * Keeps each given text that matches at least one node; returns an empty list when none is
     * shown.
     */
    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithText(vararg texts: String) =
        texts.filter { t -> onAllNodes(androidx.compose.ui.test.hasText(t)).fetchSemanticsNodes().isNotEmpty() }

    /** The packages of the installer sessions the app opens from now on. */
    private fun installerSessions(): List<String?> {
        val installer = app.packageManager.packageInstaller
        // Synchronized because the callback appends on the main thread while the test thread reads
        // in awaitFirst.
        val created = java.util.Collections.synchronizedList(mutableListOf<String?>())
        installer.registerSessionCallback(object : android.content.pm.PackageInstaller.SessionCallback() {
            // Only creation is recorded; the session may have no info, so entries can be null. The
            // package name is what the tests assert.
            override fun onCreated(sessionId: Int) { created += installer.getSessionInfo(sessionId)?.appPackageName }
            override fun onBadgingChanged(sessionId: Int) {}
            override fun onActiveChanged(sessionId: Int, active: Boolean) {}
            override fun onProgressChanged(sessionId: Int, progress: Float) {}
            override fun onFinished(sessionId: Int, success: Boolean) {}
        }, android.os.Handler(android.os.Looper.getMainLooper()))
        return created
    }

    /** The install runs on a background thread of the app scope; the installer reports to the main thread. */
    private fun awaitFirst(sessions: List<String?>) {
        // Polls for up to 10 seconds, idling the main looper every 20 ms so queued session
        // callbacks run. On timeout it returns quietly and leaves the assertion to fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (sessions.isEmpty() && System.currentTimeMillis() < deadline) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aDownloadedUpdateIsOfferedForInstallAndItsButtonHandsTheApkToTheInstaller() {
        // A 1000-byte zero file at the path SelfUpdater uses for this release; the parent
        // directory must exist first.
        val apk = SelfUpdater.getDownloadFile(app, release).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1000)) }
        start(Ready(release, apk))
        rule.onNodeWithText("Update ready to install").assertExists()
        rule.onNodeWithText("Version 2009.0 is available.").assertExists()
        val sessions = installerSessions()
        rule.onNodeWithText("Install").performClick()
        awaitFirst(sessions)
        // Exactly one session is opened, and it is under this app's own package.
        assertEquals(listOf(app.packageName), sessions)
    }

    /** On a television (the start's host) the offer opens with Download focused, so OK downloads rather than closes. */
    @Test
    fun onATelevisionTheUpdateOfferOpensWithDownloadFocused() {
        // Marks the host as a television before the start, which decides the initial focus.
        tv.ixdelio.app.host.Start.television(app)
        start(Offered(release))
        rule.onNodeWithText("Download").assertIsFocused()
    }

    @Test
    fun aDownloadedEditionIsHandedToTheInstallerUnderItsOwnPackage() {
        val apk = java.io.File(app.cacheDir, "edition.apk").apply { writeBytes(ByteArray(1000)) }
        // The edition offer wraps the same release under the edition package, with its APK placed
        // in the cache directory.
        EditionInstaller.state.value = Ready2(Offer(release, "tv.ixdelio.edition", emptyMap<String, String>()), apk)
        // SelfUpdater stays Idle, so the only Install button is the edition's.
        start(Idle)
        val sessions = installerSessions()
        rule.onNodeWithText("Install").performClick()
        awaitFirst(sessions)
        // The session uses the edition's package name, not this app's.
        assertEquals(listOf("tv.ixdelio.edition"), sessions)
    }

    @Test
    fun laterHidesTheReadyDialogAndKeepsTheDownload() {
        val apk = SelfUpdater.getDownloadFile(app, release).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1000)) }
        start(Ready(release, apk))
        rule.onNodeWithText("Later").performClick()
        // Later only hides the dialog, so the wait is for the Install button to vanish.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Install").isEmpty() }
        // The download and its state stay as they were.
        assertEquals(Ready(release, apk), SelfUpdater.state.value)
    }

    @Test
    fun theStartsCheckOffersANewerReleaseOnAMeteredNetworkAndADownloadThatFailsItsChecksEndsTheOffer() {
        HttpClientHolder.updateRepo = HttpClientHolder.UpdateRepo(files.url("/update.json").toString(), files.hostName, emptyMap<String, String>())
        // The first response is the manifest for the release; the second is the "APK", whose size
        // and content cannot match the 5,000,000 bytes and hash announced.
        files.enqueue(MockResponse().setBody("""{"versionCode":2009,"versionName":"2009.0","url":"${files.url("/app.apk")}","size":5000000,"sha256":"${"ab".repeat(32)}"}"""))
        files.enqueue(MockResponse().setBody("not the announced apk"))
        start(Idle, checkForUpdate = true)
        // On this test's network the check stops at an offer and does not download.
        assertEquals(Offered(release), SelfUpdater.state.value)
        rule.onNodeWithText("Update").assertExists()
        // 5,000,000 bytes is shown rounded as about 5 MB.
        rule.onNodeWithText("Version 2009.0 is available.\n\nThe download is about 5 MB.").assertExists()
        rule.onNodeWithText("Download").performClick()
        // Two requests, the manifest and the APK. Idle means the failed download ended the offer.
        rule.waitUntil(10_000) { files.requestCount == 2 && SelfUpdater.state.value == Idle }
        // The offer dialog closes once the state returns to Idle.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Download").isEmpty() }
    }
}
