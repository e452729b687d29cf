/*
 * Tests TransferClient against a MockWebServer. createTransfer posts to /api/transfer and builds a
 * link from the returned id and a 32-byte key. fetchList polls /api/transfer/{id} until it gets a
 * body it can decrypt with that key, which slot.data holds. The sealed helper plays the sending
 * side, so decryption and list parsing are checked end to end. MockWebServer answers from a
 * first-in, first-out queue, so each test enqueues its responses in the exact order the client
 * makes its requests.
 */
package app.iptv

import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test

class TransferClientTest {
    private val server = MockWebServer()
    /**
     * A 22-character id made of base64url characters. A shorter id such as "short" is rejected as
     * FORMAT, as badSlotAnswersFail shows.
     */
    private val id = "AbCdEfGhIjKlMnOpQrSt_-"

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.shutdown()

    /**
     * The client does not use the path of this base URL. The assertions show requests going to
     * /api/transfer and links pointing at /{page}, both from the server root.
     */
    private fun client() = TransferClient(OkHttpClient(), server.url("/ignored/"))

    /** What the phone posts: a 12-byte nonce, then the AES-GCM box of the JSON under the link key. */
    private fun sealed(key: ByteArray, json: String): Buffer {
        // A fresh random 12-byte nonce for each message, because GCM must never reuse a nonce
        // under the same key. The 128 passed to GCMParameterSpec is the tag length in bits.
        val nonce = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        // doFinal appends the 16-byte tag to the ciphertext. The body is therefore nonce,
        // ciphertext, tag, and the receiver has to split off the first 12 bytes as the nonce.
        return Buffer().write(nonce).write(cipher.doFinal(json.toByteArray()))
    }

    /**
     * Enqueues a creation answer with the fixed id and a ttl of 60, then creates a new slot. Each
     * sub-case below thus seals its body under its own slot's key.
     */
    private suspend fun slotWith(json: String): TransferClient.TransferSlot {
        server.enqueue(MockResponse().setBody("""{"id":"$id","ttl":60}"""))
        return client().createTransfer("enviar")
    }

    @Test
    fun createsLinkAndReceivesEncryptedAccount() = runBlocking {
        val transfer = client()
        server.enqueue(MockResponse().setBody("""{"id":"$id","ttl":60}"""))
        val slot = transfer.createTransfer("enviar")
        val create = server.takeRequest()
        assertEquals("POST", create.method)
        assertEquals("/api/transfer", create.path)
        // The link is the server root plus the page name, then "#", the id and ".", and after that
        // the encoded key. The key sits in the fragment, so it is never sent to the server with
        // the link.
        val prefix = "http://${server.hostName}:${server.port}/enviar#$id."
        assertTrue(slot.url, slot.url.startsWith(prefix))
        // Unpadded base64 needs ceil(32 × 8 / 6) = 43 characters for 32 bytes.
        assertEquals(43, slot.url.length - prefix.length) // unpadded base64url of the 32-byte key
        assertEquals(60, slot.ttl)

        // A 204 and a 503 both keep the client polling. Only the third answer carries a body it
        // can decrypt.
        server.enqueue(MockResponse().setResponseCode(204)) // nothing posted yet
        server.enqueue(MockResponse().setResponseCode(503)) // retried
        server.enqueue(MockResponse().setBody(sealed(slot.data,
            """{"list":{"type":"xtream","name":"Casa","server":" tv.example:8080/player_api.php ","username":"u","password":"p"}}""")))
        val list = transfer.fetchList(slot, 1)!!
        assertEquals("Casa", list.name)
        val account = list.source as Xtream
        assertEquals("http://tv.example:8080", account.serverUrl)
        assertEquals("u", account.username)
        // Drops the first poll, which drew the 204. The next one, which drew the 503, is checked
        // below to show the retry hits the same path without caching.
        server.takeRequest()
        val poll = server.takeRequest()
        assertEquals("/api/transfer/$id", poll.path)
        assertEquals("no-store", poll.getHeader("Cache-Control"))
    }

    @Test
    fun playlistAddressAndFileAndTheirRejections() = runBlocking {
        val transfer = client()
        var slot = slotWith("")
        server.enqueue(MockResponse().setBody(sealed(slot.data, """{"list":{"type":"m3u","url":"https://l.example/a.m3u"}}""")))
        val m3u = transfer.fetchList(slot, 1)!!
        // An m3u list with no name gets the default name "Mi lista".
        assertEquals("Mi lista", m3u.name)
        assertEquals("https://l.example/a.m3u", (m3u.source as M3uUrl).url)

        slot = slotWith("")
        server.enqueue(MockResponse().setBody(sealed(slot.data, """{"list":{"type":"file","name":"F"},"text":"#EXTM3U"}""")))
        val file = transfer.fetchList(slot, 1)!!
        // A file list maps to the M3uFile singleton. The playlist itself travels in the top-level
        // "text" field.
        assertSame(M3uFile.INSTANCE, file.source)
        assertEquals("#EXTM3U", file.text)

        // Each entry fails a different rule: a non-http URL scheme, a file without text, a
        // password that is a number, an unknown type, and no "list" object at all.
        for (bad in listOf("""{"list":{"type":"m3u","url":"ftp://x"}}""", """{"list":{"type":"file"}}""",
                """{"list":{"type":"xtream","server":"s","username":"u","password":5}}""", """{"list":{"type":"other"}}""", """{"nolist":1}""")) {
            slot = slotWith("")
            server.enqueue(MockResponse().setBody(sealed(slot.data, bad)))
            expect(ErrorType.FORMAT) { transfer.fetchList(slot, 1) }
        }
        slot = slotWith("")
        // A 404 ends the poll with null rather than an exception.
        server.enqueue(MockResponse().setResponseCode(404)) // the transfer is gone
        assertNull(transfer.fetchList(slot, 1))
    }

    @Test
    fun badSlotAnswersFail() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"id":"short","ttl":60}"""))
        // Once the id is too short, once the body is not JSON, and once the status is 500. Bad
        // content maps to FORMAT and a bad status maps to HTTP.
        expect(ErrorType.FORMAT) { client().createTransfer("p") }
        server.enqueue(MockResponse().setBody("not json"))
        expect(ErrorType.FORMAT) { client().createTransfer("p") }
        server.enqueue(MockResponse().setResponseCode(500))
        expect(ErrorType.HTTP) { client().createTransfer("p") }
        // an expired slot is not polled at all
        val expired = TransferClient.TransferSlot(id, 0, ByteArray(32), 0L, "")
        // No response is enqueued for this call. An expired slot gives null.
        assertNull(client().fetchList(expired, 1))
    }

    /**
     * Passes only if the block throws an IptvException of the given kind. The AssertionError from
     * fail is not an IptvException, so it escapes the catch and fails the test.
     */
    private suspend fun expect(kind: ErrorType, block: suspend () -> Unit) {
        try {
            block()
            fail("expected $kind")
        } catch (e: IptvException) {
            assertSame(kind, e.kind)
        }
    }
}
