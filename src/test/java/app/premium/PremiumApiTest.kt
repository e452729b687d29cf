/*
 * Drives PremiumApi against queued MockWebServer responses and checks how it maps status codes and
 * bodies to results or to PremiumApiException. Responses are consumed in enqueue order, one per
 * call, so each test queues exactly the answers its calls will take.
 */
package app.premium

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test

class PremiumApiTest {
    private val server = MockWebServer()
    private lateinit var api: PremiumApi

    @Before
    fun start() {
        server.start()
        api = PremiumApi(OkHttpClient(), server.url("/"))
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun redeemsAccessCodeAndRejectsBlankTokens() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"token":"tok-1"}"""))
        assertEquals("tok-1", api.redeemAccessCode("ABC", "x".repeat(150), "pub"))
        val body = server.takeRequest().body.readUtf8()
        // The request body is JSON holding the code, the public key and the device name field.
        assertTrue(body.contains("\"code\":\"ABC\"") && body.contains("\"public\":\"pub\"") && body.contains("x".repeat(100) + "\""))
        // A token made only of whitespace counts as a bad answer and throws PremiumApiException
        // with code 502.
        server.enqueue(MockResponse().setBody("""{"token":" "}"""))
        try {
            api.redeemAccessCode("ABC", "tv", "pub")
            fail()
        } catch (e: PremiumApiException) {
            assertEquals(502, e.code)
        }
    }

    @Test
    fun appLinkPollAnswers() = runBlocking {
        val link = AppLink("id1", 15, "sec", 600, null)
        server.enqueue(MockResponse().setResponseCode(202).setBody("""{"seen":true}"""))
        server.enqueue(MockResponse().setResponseCode(200).setBody("""{"token":"t"}"""))
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"detail":"down"}"""))
        // 202 means still waiting, with seen taken from the body. 200 with a token means signed
        // in, and 404 means the link no longer exists.
        assertTrue((api.fetchAppLink(link) as WaitingState).seen)
        assertEquals("t", (api.fetchAppLink(link) as SignedState).token)
        assertEquals(LinkPoll.noLink, api.fetchAppLink(link))
        // The first poll sent the link secret as the X-Link-Secret header.
        assertEquals("sec", server.takeRequest().getHeader("X-Link-Secret"))
        try {
            api.fetchAppLink(link)
            fail()
        } catch (e: PremiumApiException) {
            // Other statuses throw, carrying the status code and the JSON detail.
            assertEquals(500, e.code)
            assertEquals("down", e.detail)
        }
    }

    @Test
    fun missingSnapshotIsNullButOther404sThrow() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"detail":"no snapshot yet"}"""))
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"detail":"no car"}"""))
        // A 404 whose detail is "no snapshot yet" means there is no snapshot, and the call returns
        // null. A 404 with any other detail throws.
        assertNull(api.fetchSnapshot("tok", "car1"))
        try {
            api.fetchSnapshot("tok", "car1")
            fail()
        } catch (e: PremiumApiException) {
            assertEquals("no car", e.detail)
        }
    }
}
