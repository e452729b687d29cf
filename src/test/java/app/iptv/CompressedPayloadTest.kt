/*
 * Tests Utils' sealed JSON format. A payload is the 24-byte nonce followed by a secretbox over two
 * header bytes, a format flag then a gzip flag, and the data. parseCompressedJson opens it with
 * the 32-byte key, gunzips the data when the flag is set, and parses the JSON. Sealing is checked
 * against XSalsa20-Poly1305 assembled from BouncyCastle parts. Each malformed case must raise
 * IptvException of kind FORMAT, while a wrong key is checked by its message.
 */
package app.iptv

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.bouncycastle.crypto.engines.XSalsa20Engine
import org.bouncycastle.crypto.macs.Poly1305
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.ParametersWithIV
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

class CompressedPayloadTest {
    /**
     * Fixed, generated key and nonce bytes make the sealed output the same on every run.
     */
    private val key = ByteArray(32) { (it * 7 + 1).toByte() }
    private val nonce = ByteArray(24) { (it + 100).toByte() }

    /**
     * use closes the GZIP stream, which writes its trailer before the bytes are read out.
     */
    private fun gzip(bytes: ByteArray) = ByteArrayOutputStream().also { GZIPOutputStream(it).use { g -> g.write(bytes) } }.toByteArray()

    /**
     * The nonce travels in clear in front of the box, while the two flag bytes are encrypted along
     * with the data.
     */
    private fun payload(flag: Int, gz: Int, data: ByteArray) = nonce + Utils.secretBoxSeal(byteArrayOf(flag.toByte(), gz.toByte()) + data, nonce, key)

    @Test
    fun opensCompressedAndPlainPayloads() {
        val json = """{"favorites":["a","b"],"name":"Sala"}""".toByteArray()
        val gzipped = Utils.parseCompressedJson(payload(1, 1, gzip(json)), key) as JsonObject
        assertEquals("Sala", gzipped["name"]!!.jsonPrimitive.content)
        val plain = Utils.parseCompressedJson(payload(1, 0, json), key)
        assertEquals(gzipped, plain)
    }

    @Test
    fun secretBoxMatchesXSalsa20Poly1305() {
        val message = "hola mundo, una caja secreta".toByteArray()
        // independent XSalsa20-Poly1305 (NaCl secretbox) built from BouncyCastle's primitives
        val engine = XSalsa20Engine().apply { init(true, ParametersWithIV(KeyParameter(key), nonce)) }
        // The first 32 keystream bytes become the Poly1305 key and the rest encrypt the message,
        // as in NaCl secretbox.
        val stream = ByteArray(32 + message.size).also { engine.processBytes(ByteArray(32 + message.size), 0, 32 + message.size, it, 0) }
        val cipher = ByteArray(message.size) { (message[it].toInt() xor stream[32 + it].toInt()).toByte() }
        val mac = Poly1305().apply { init(KeyParameter(stream.copyOf(32))); update(cipher, 0, cipher.size) }
        val tag = ByteArray(16).also { mac.doFinal(it, 0) }

        val box = Utils.secretBoxSeal(message, nonce, key)
        // secretBoxSeal returns the 16-byte tag followed by the ciphertext, without the nonce.
        assertArrayEquals(tag + cipher, box)
        assertArrayEquals(message, Utils.secretBoxOpen(box, nonce, key))
        // Flipping one bit at offset 20, inside the tag, must make opening return null rather than
        // throw.
        box[20] = (box[20].toInt() xor 1).toByte()
        assertNull(Utils.secretBoxOpen(box, nonce, key))
    }

    @Test
    fun rejectsShortWrongKeyBadFlagsGzipAndJson() {
        val json = "{}".toByteArray()
        // 41 bytes is one short of the 42 that a nonce of 24, a tag of 16 and the two header bytes
        // need. Offset 30 in the tampered case lies inside the tag.
        val cases = listOf(
            ByteArray(41),                                       // too short
            payload(1, 0, json).also { it[30] = (it[30].toInt() xor 1).toByte() }, // tampered
            payload(2, 0, json),                                 // unknown format flag
            payload(1, 1, json),                                 // says gzip, isn't
            payload(1, 0, "not json".toByteArray()),
        )
        for (body in cases) {
            try {
                Utils.parseCompressedJson(body, key)
                fail()
            } catch (e: IptvException) {
                assertSame(ErrorType.FORMAT, e.kind)
            }
        }
        try {
            // Opening with a different 32-byte key fails authentication, and this case carries its
            // own message.
            Utils.parseCompressedJson(payload(1, 0, json), ByteArray(32))
            fail()
        } catch (e: IptvException) {
            assertEquals("cannot decrypt", e.message)
        }
    }
}
