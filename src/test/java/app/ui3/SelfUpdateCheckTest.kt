/*
 * Runs the app's start-up self-update check against a local server that serves a manifest and then
 * the APK bytes. After the check it polls SelfUpdater.state for the result. The tests share
 * SelfUpdater's state, its installing and downloading flags, and HttpClientHolder.updateRepo.
 * @Before sets these and @After clears the repository. The APK is 50,000 generated bytes, and sha
 * is its hex SHA-256. A file written from those bytes therefore matches the size and hash in the
 * manifest, while a shortened copy does not.
 */
package app.ui3

import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.ProcessLifecycleOwner
import app.update.AppServiceFactory
import app.update.HttpClientHolder
import app.update.Installing
import app.update.Idle
import app.update.Offered
import app.update.Ready
import app.update.Release
import app.update.ReleaseStatus
import app.update.SelfUpdater
import java.io.File
import java.security.MessageDigest
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import tv.ixdelio.app.IxdelioApp

/**
 * The self-update check the app starts when it comes to the foreground (AppLifecycleObserver ->
 * SelfUpdateCoroutine), against an update repository served locally.
 */
@RunWith(RobolectricTestRunner::class)
class SelfUpdateCheckTest {
    private val server = MockWebServer()
    private val app get() = RuntimeEnvironment.getApplication() as IxdelioApp
    /**
     * Byte i is i*7 cut to a byte; index 40, for example, gives 280, stored as 24.
     */
    private val apk = ByteArray(50_000) { (it * 7).toByte() }
    /**
     * Each digest byte becomes two lowercase hex digits, so the 32-byte digest gives 64
     * characters.
     */
    private val sha = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }

    @Before fun start() {
        server.start()
        SelfUpdater.state.value = Idle
        // Cleared so the start-up check is not skipped.
        SelfUpdater.installing = false
        // The header map is expected on requests; the first test checks that the manifest request
        // carries X-Repo: r.
        HttpClientHolder.updateRepo = HttpClientHolder.UpdateRepo(server.url("/update.json").toString(), server.hostName, mapOf("X-Repo" to "r"))
    }

    @After fun stop() {
        HttpClientHolder.updateRepo = null
        server.shutdown()
    }

    /**
     * Builds the manifest JSON and leaves out size or sha256 when they are null. manifest(2009,
     * size = null), for example, gives versionCode 2009, versionName "2009.0", the APK URL and the
     * hash, with no size.
     */
    private fun manifest(version: Int, size: Long? = apk.size.toLong(), sha256: String? = sha) = MockResponse().setBody(
        """{"versionCode":$version,"versionName":"$version.0","url":"${server.url("/app.apk")}"""" +
            (size?.let { ""","size":$it""" } ?: "") + (sha256?.let { ""","sha256":"$it"""" } ?: "") + "}")

    /**
     * Runs the check once, then polls every 20 ms for up to 10 seconds until the condition holds.
     * It returns the last state whether or not the condition was met.
     */
    private fun checkAtStart(until: (ReleaseStatus) -> Boolean): ReleaseStatus {
        AppLifecycleObserver(app) { false }.onStart(ProcessLifecycleOwner.get())
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !until(SelfUpdater.state.value)) Thread.sleep(20)
        return SelfUpdater.state.value
    }

    @Test
    fun aVerifiedEarlierDownloadOfTheNewerReleaseIsReadyToInstall() {
        val release = Release(2007, "2007.0", server.url("/app.apk").toString(), apk.size.toLong(), sha, emptyMap<String, String>())
        // A complete, matching copy of the APK at the release's download path.
        val file = SelfUpdater.getDownloadFile(app, release).apply { parentFile!!.mkdirs(); writeBytes(apk) }
        server.enqueue(manifest(2007))
        val state = checkAtStart { it is Ready }
        assertEquals(Ready(release, file), state)
        assertEquals("r", server.takeRequest().getHeader("X-Repo"))
        // Only the manifest was requested; the verified file on disk is used instead of a new
        // download.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aNewerReleaseIsOnlyOfferedOnAMeteredNetworkAndFetchedOnAnUnmeteredOne() {
        val release = Release(2008, "2008.0", server.url("/app.apk").toString(), apk.size.toLong(), sha, emptyMap<String, String>())
        // A stale partial file of the same release is not taken for the download.
        SelfUpdater.getDownloadFile(app, release).apply { parentFile!!.mkdirs(); writeBytes(apk.copyOf(apk.size - 1)) }
        // Left unchanged, the partial file is one byte short, so its size check fails.
        server.enqueue(manifest(2008))
        assertEquals(Offered(release), checkAtStart { it is Offered })
        // An offer does not download: one request, the manifest.
        assertEquals(1, server.requestCount)

        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Makes the active network a connected Wi-Fi one before the second check.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // The first check changed these, so both are reset to let the second check run as at a
        // fresh start.
        SelfUpdater.state.value = Idle
        SelfUpdater.installing = false
        server.enqueue(manifest(2008))
        // The APK response carries the generated bytes.
        server.enqueue(MockResponse().setBody(okio.Buffer().write(apk)))
        // The APK is fetched; being no archive of this app it is dropped again and nothing is ready.
        checkAtStart { server.requestCount == 3 && it == Idle }
        // The fetched file is deleted again.
        assertFalse(SelfUpdater.getDownloadFile(app, release).exists())
        // Skips the two manifest requests; the third request is the APK download.
        server.takeRequest(); server.takeRequest()
        assertEquals("/app.apk", server.takeRequest().path)
        assertEquals(Idle, SelfUpdater.state.value)
    }

    @Test
    fun noNewerOrUnverifiableReleaseIsOfferedAndOldDownloadsAreCleared() {
        // A leftover download for version 1 in the update directory.
        val old = File(File(app.cacheDir, "update"), "ixdelio-tv-1.apk").apply { parentFile!!.mkdirs(); writeText("old") }
        // Version 0 is not newer, but the check still clears the old download.
        server.enqueue(manifest(0))
        checkAtStart { !old.exists() }
        assertFalse(old.exists())
        // The first check may have set this, and that would skip the second check.
        SelfUpdater.installing = false
        // A manifest with no size cannot be verified.
        server.enqueue(manifest(2009, size = null))
        checkAtStart { server.requestCount == 2 }
        // Gives the app time to act on the manifest before checking that nothing was offered or
        // downloaded.
        Thread.sleep(200)
        assertEquals(Idle, SelfUpdater.state.value)
        assertTrue(server.requestCount == 2)
    }

    @Test
    fun anInstallAskedForWithoutPermissionStartsWhenTheAppReturnsWithIt() {
        val release = Release(2009, "2009.0", server.url("/app.apk").toString(), apk.size.toLong(), sha, emptyMap<String, String>())
        val ready = Ready(release, SelfUpdater.getDownloadFile(app, release).apply { parentFile!!.mkdirs(); writeBytes(apk) })
        SelfUpdater.downloading = false
        SelfUpdater.state.value = ready
        // The ready dialog's install button (no permission to install yet).
        AppServiceFactory(app, 4).invoke()
        val deadline = System.currentTimeMillis() + 3_000
        // Waits for up to 3 seconds while the state is Installing, until the attempt made without
        // permission leaves it.
        while (SelfUpdater.state.value is Installing && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Puts the download back as ready before the app comes back.
        SelfUpdater.state.value = ready
        SelfUpdater.installing = true // the check already ran in this process
        // The app now has permission to request package installs.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // With installing set, no check runs on this start, yet the ready download goes to
        // install.
        AppLifecycleObserver(app) { false }.onStart(ProcessLifecycleOwner.get())
        // The state is already Installing when onStart returns.
        assertEquals(Installing(release), SelfUpdater.state.value)
        // Takes the permission back and resets the shared flag so later tests start clean.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        SelfUpdater.downloading = false
    }
}
