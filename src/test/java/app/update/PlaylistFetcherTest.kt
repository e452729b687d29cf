/*
 * Runs PlaylistFetcher.fetchAndParse against one queued response per check call, parsing with
 * ManifestParser.fromIxdelio and sending a fixed extra header. A release comes back only when its
 * versionCode exceeds the running one, its URL is https on the vendor's domain or a subdomain, and
 * a 200 response holds valid JSON; every other case yields null rather than an exception.
 */
package app.update

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The self-update check: the update manifest is fetched, and only a newer, trusted release is offered. */
class PlaylistFetcherTest {
    private val server = MockWebServer()

    @Before fun start() = server.start()
    @After fun stop() = server.shutdown()

    private fun manifest(versionCode: Int, url: String = "https://dl.vendor.example/app-$versionCode.apk") =
        """{"versionCode":$versionCode,"url":"$url","size":10,"sha256":"${"ab".repeat(32)}","extra":true}"""

    /**
     * current defaults to 5, so manifest(6) is newer while manifests 5 and 4 are not.
     */
    private fun check(body: String, current: Int = 5, code: Int = 200): Release? {
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        val fetcher = PlaylistFetcher(OkHttpClient(), server.url("/android/update.json").toString(),
            ManifestParser::fromIxdelio, mapOf("X-Token" to "t"))
        return runBlocking { fetcher.fetchAndParse(current) }
    }

    @Test
    fun aNewerReleaseFromTheVendorIsOffered() {
        val release = check(manifest(6))!!
        assertEquals(6, release.versionCode)
        assertTrue(release.isChecksumValid())
        assertEquals("t", server.takeRequest().getHeader("X-Token"))
    }

    @Test
    fun theRunningVersionAnUntrustedHostBadJsonAndHttpErrorsOfferNothing() {
        assertNull(check(manifest(5)))
        assertNull(check(manifest(4)))
        // A host that only contains the vendor's name, one with a prefix glued on, and plain http
        // are all rejected.
        assertNull(check(manifest(6, "https://vendor.example.evil.example/a.apk")))
        assertNull(check(manifest(6, "https://xvendor.example/a.apk")))
        assertNull(check(manifest(6, "http://vendor.example/a.apk")))
        // A manifest without versionCode is not offered.
        assertNull(check("""{"url":"https://vendor.example/a.apk"}"""))
        assertNull(check("not json"))
        // A 503 gives null even with a valid, newer body.
        assertNull(check(manifest(6), code = 503))
    }
}
