package app.update

import android.app.Application
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's shared HTTP client: one instance, the app's user agent on every request, a disk cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppContainerTest {
    private val server = MockWebServer().apply { start() }

    @After fun stop() = server.shutdown()

    @Test
    fun theSharedClientSendsTheUserAgentAndCachesUnderTheCacheDir() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val http = AppContainer.getHttpClient(context)
        assertSame(http, AppContainer.httpClient(context))
        server.enqueue(MockResponse().setBody("ok").setHeader("Cache-Control", "max-age=60"))
        val url = server.url("/api/music")
        http.newCall(Request.Builder().url(url).build()).execute().use { assertEquals("ok", it.body!!.string()) }
        assertEquals("MediaHub/0.1.1153-a1f3c6c (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})",
            server.takeRequest().getHeader("User-Agent"))
        // The second read comes from the cache in <cacheDir>/http, without a request (the container keeps
        // its client for the whole process, so under other tests it may be an earlier context's cacheDir).
        http.newCall(Request.Builder().url(url).build()).execute().use { assertEquals("ok", it.body!!.string()) }
        assertEquals(1, server.requestCount)
        assertEquals("cache/http", http.cache!!.directory.let { "${it.parentFile!!.name}/${it.name}" })
        assertEquals(10_000, http.connectTimeoutMillis)
        assertEquals(40_000, http.writeTimeoutMillis)
    }
}
