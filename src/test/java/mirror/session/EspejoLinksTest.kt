/*
 * Checks EspejoLinks.parseLink, which turns a mirroring deep link into a PageState, or into null
 * when the link is refused. A link is the scheme and path, a five-character code, a dot and a
 * base64url session key, with an optional hub query parameter. parse() passes the default hub and
 * HubHosts.allowedHosts, plus a debug flag that loosens the hub check. The tests compare the
 * decoded key bytes and the hub origin in m_3, and list the forms that give null.
 */
package mirror.session

import app.model.PageState
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The mirroring deep link (MirrorActivity and MirrorService read it): code, session key and hub. */
class EspejoLinksTest {
    /**
     * The key is bytes 0 to 31. Unpadded base64url makes 43 characters of it, since 256 bits
     * divided by 6 bits per character rounds up to 43.
     */
    private val key = ByteArray(32) { it.toByte() }
    private val keyText = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(key)
    private val defaultHub = "https://hub.example/api/".toHttpUrl()

    private fun parse(link: String, debug: Boolean = false): PageState? =
        EspejoLinks.parseLink(link, defaultHub, HubHosts.allowedHosts, debug)

    @Test
    fun aLinkGivesTheCodeTheKeyAndTheHubOrigin() {
        // A lower-case code is accepted, and with no hub parameter the default hub is used.
        val plain = parse("exampletv://espejo/ab3cd.$keyText")!!
        assertEquals("AB3CD", plain.l)
        assertArrayEquals(key, plain.key as ByteArray)
        assertEquals(defaultHub, plain.m_3)

        // The hub's path, query and fragment are dropped, which leaves only the origin.
        val hub = java.net.URLEncoder.encode("https://mirror-hub.example/x/y?z=1#f", "UTF-8")
        // The repeated hub value, whose host is not allowed, does not displace the first one.
        val withHub = parse("exampletv://espejo/AB3CD.$keyText?v=2&hub=$hub&hub=https%3A%2F%2Fevil.example")!!
        assertEquals("https://mirror-hub.example/", withHub.m_3.toString())
    }

    @Test
    fun badCodesKeysAndHubsAreRefused() {
        assertNull(parse("otherapp://espejo/AB3CD.$keyText"))
        // I, O, 0 and 1 are not in the code alphabet, and the code has five characters.
        assertNull(parse("exampletv://espejo/AB1CD.$keyText"))
        assertNull(parse("exampletv://espejo/AB3C.$keyText"))
        // 42 characters hold 252 bits, only 31 whole bytes, so the key is refused.
        assertNull(parse("exampletv://espejo/AB3CD.${keyText.dropLast(1)}"))
        assertNull(parse("exampletv://espejo/AB3CD.$keyText?hub=https%3A%2F%2Fevil.example"))
        // An allowed host over plain http is refused as well.
        assertNull(parse("exampletv://espejo/AB3CD.$keyText?hub=http%3A%2F%2Fmirror-hub.example"))
        // A debug build takes any hub that parses.
        assertEquals("http://10.0.2.2:8080/", parse("exampletv://espejo/AB3CD.$keyText?hub=http%3A%2F%2F10.0.2.2%3A8080%2Fs", debug = true)!!.m_3.toString())
    }
}
