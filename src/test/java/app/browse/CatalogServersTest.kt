/*
 * Runs CatalogViewModel over a real CatalogRepository, a MockWebServer and a temporary folder, and
 * polls the view model's state until each flow shows its result. The flows are the phone QR
 * transfer overlay, SSDP discovery of DLNA servers over loopback, the SMB and Jellyfin sign-in
 * errors, and the removal of saved catalogues that the hub's blocked list names. setUp installs
 * the dispatcher and builds both objects. The routes map decides what each path answers, with 404
 * for anything not set, and tests change it mid-flow to move a flow forward. tearDown ends the
 * background scope before the server goes.
 */
package app.browse

import app.cancelAndWait
import app.fetch.ProgressStore
import app.iptv.TransferClient
import app.secure.SecureStringCipher
import app.vod.CatalogRepository
import app.vod.ParsedSource
import app.vod.PlaybackTracker
import app.vod.ServerKind
import app.vod.SourceErrorReason
import app.vod.VodServer
import app.vod.VodServerChoice
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.File
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.ixdelio.app.R

/** The catalog screen's phone QR overlay, LAN discovery of media servers and the shared-folder sign-up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatalogServersTest {
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()
    /**
     * Answers keyed by path without its query; a test swaps an entry to change what the next
     * request gets.
     */
    private val routes = HashMap<String, MockResponse>()
    /**
     * Under a SupervisorJob, one failing child does not cancel the other coroutines in the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() {
        // The scope is ended before the server shuts down, so a running job does not meet a closed
        // server.
        scope.cancelAndWait()
        server.shutdown()
    }

    /**
     * Passing the same dir to a second call builds a new repository and view model over the files
     * the first one left; the blocked-catalogue test relies on this.
     */
    private fun setUp(dir: File = tmp.newFolder()): Pair<CatalogRepository, CatalogViewModel> {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The DLNA server's ContentDirectory answers its root folder only.
                if (request.path == "/dlna/ctl/cd" && "<ObjectID>0</ObjectID>" !in request.body.readUtf8()) return soap("")
                return routes[request.path?.substringBefore('?')] ?: MockResponse().setResponseCode(404)
            }
        }
        // The repository's base URL is the mock server's root, so hub paths such as the blocked
        // list and the catalogue page are answered from routes.
        val repo = CatalogRepository(OkHttpClient(), dir, server.url("/"), null, { null }, SecureStringCipher(16), { false }, {})
        // Progress goes to a file under the temporary root with a clock fixed at 0, and the
        // tracker's callback does nothing.
        val tracker = PlaybackTracker(ProgressStore(File(tmp.root, "progress.json")) { 0L }) { _, _, _ -> Unit }
        return repo to CatalogViewModel(repo, tracker, TransferClient(OkHttpClient(), server.url("/")), scope, { _, _ -> }, null, null)
    }

    /** A ContentDirectory Browse answer holding [didl] items. */
    private fun soap(didl: String): MockResponse {
        // Ampersands are escaped before "<", so the "&lt;" added afterwards is not escaped a
        // second time. The DIDL travels as text inside the Result element.
        val result = "<DIDL-Lite xmlns:dc=\"http://purl.org/dc/elements/1.1/\">$didl</DIDL-Lite>".replace("&", "&amp;").replace("<", "&lt;")
        return MockResponse().setBody("<s:Envelope><s:Body><u:BrowseResponse><Result>$result</Result></u:BrowseResponse></s:Body></s:Envelope>")
    }

    /**
     * Polls check every 20 ms on a blocking coroutine and, after 10 seconds, turns the timeout
     * into an AssertionError naming what was awaited.
     */
    private fun until(what: String, check: () -> Boolean) = runBlocking {
        try {
            withTimeout(10_000) { while (!check()) delay(20) }
        } catch (e: Exception) {
            throw AssertionError("timed out waiting for $what")
        }
    }

    /**
     * The text of a QR module grid, read back with ZXing (4 px a module, a wide quiet zone) as the pure barcode it is:
     * ZXing's finder-pattern search misreads a few random links in a thousand (ChecksumException).
     */
    private fun readQr(grid: Array<BooleanArray>): String {
        val scale = 4
        val pad = 8
        // Each module becomes a 4x4 block of pixels inside an 8-module border. A 21-module grid
        // gives (21 + 2 * 8) * 4 = 148 pixels a side.
        val size = (grid.size + 2 * pad) * scale
        val pixels = IntArray(size * size) { i ->
            val x = i % size / scale - pad
            val y = i / size / scale - pad
            // Dark modules are opaque black ARGB pixels; all others are -1, which is opaque white.
            if (y in grid.indices && x in grid[y].indices && grid[y][x]) 0xFF000000.toInt() else -1
        }
        // With the PURE_BARCODE hint, ZXing reads the image as an unrotated code surrounded by
        // white and skips its finder-pattern search.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(size, size, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    @Test
    fun phoneQrOverlayOpensTheCatalogThePhoneSends() {
        val (_, vm) = setUp()
        // Without the hub's catalogue page the overlay offers typing an address instead.
        vm.startTransfer()
        until("the address overlay") { vm.getPendingAction() == UrlSource.Add }

        // The transfer id the server hands out; the view model then polls /api/transfer/ followed
        // by this id.
        val id = "AbCdEfGhIjKlMnOpQrSt_-"
        routes["/catalogo"] = MockResponse()
        routes["/api/transfer"] = MockResponse().setBody("""{"id":"$id","ttl":60}""")
        // While the phone has sent nothing, the poll gets 204 with no body, and the overlay is
        // expected to keep waiting.
        routes["/api/transfer/$id"] = MockResponse().setResponseCode(204)
        routes["/static/catalogs/blocked.json"] = MockResponse().setBody("""{"hosts":[]}""")
        routes["/cine/catalog.json"] = MockResponse().setBody("""{"ixdelio_catalog":1,"name":"Cine","bundle":"cine.db"}""")
        // refreshOverlay tries again now that the catalogue page answers, and the overlay turns
        // into a QR Mask.
        vm.refreshOverlay()
        until("the QR code") { vm.getPendingAction() is Mask }
        val link = readQr((vm.getPendingAction() as Mask).grid)
        // The link is expected to be the catalogue page's URL with a fragment holding the transfer
        // id, a dot and a key.
        assertTrue(link, link.startsWith(server.url("/catalogo").toString() + "#$id."))

        // The phone seals the catalogue address under the key the link carries.
        val key = Base64.getUrlDecoder().decode(link.substringAfterLast('.'))
        val nonce = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        val sent = """{"catalog":"${server.url("/cine/catalog.json")}"}""".toByteArray()
        // The answer body is the 12-byte nonce followed by the GCM ciphertext with its 128-bit
        // tag.
        routes["/api/transfer/$id"] = MockResponse().setBody(Buffer().write(nonce).write(cipher.doFinal(sent)))
        // Once a poll gets the sealed body, the catalogue named inside it is expected to be read
        // and offered in a Confirm dialog.
        until("the catalog dialog") { (vm.getDialogState() as? Confirm)?.catalog?.name == "Cine" }
        // The overlay closes once the catalogue arrives.
        assertNull(vm.getPendingAction())
    }

    @Test
    fun lanSearchListsDlnaServersThatAnswerWithADescription() {
        val (repo, vm) = setUp()
        // The description lists two services. The expected server URL is the ContentDirectory's
        // relative controlURL resolved against the description's address, which gives
        // /dlna/ctl/cd.
        routes["/dlna/desc.xml"] = MockResponse().setBody(
            """<root><device><friendlyName>Salon NAS</friendlyName><serviceList>
              <service><serviceType>urn:schemas-upnp-org:service:ConnectionManager:1</serviceType><controlURL>/cm</controlURL></service>
              <service><serviceType>urn:schemas-upnp-org:service:ContentDirectory:1</serviceType><controlURL>ctl/cd</controlURL></service>
              </serviceList></device></root>""",
        )
        // A UDP socket on a free loopback port; the repository sends its search here.
        val responder = DatagramSocket(0, InetAddress.getLoopbackAddress())
        repo.ssdpAddress = InetSocketAddress(InetAddress.getLoopbackAddress(), responder.localPort)
        val searches = ArrayList<String>()
        // Receives exactly one search, answers the sender three times and ends; the test joins it
        // once the result is shown.
        val answering = thread {
            val packet = DatagramPacket(ByteArray(2048), 2048)
            responder.receive(packet)
            searches.add(String(packet.data, 0, packet.length))
            // The server answers twice, and a second device has no description to read.
            for (path in listOf("/dlna/desc.xml", "/dlna/desc.xml", "/gone.xml")) {
                val answer = "HTTP/1.1 200 OK\r\nST: urn:schemas-upnp-org:service:ContentDirectory:1\r\nLOCATION: ${server.url(path)}\r\n\r\n".toByteArray()
                responder.send(DatagramPacket(answer, answer.size, packet.socketAddress))
            }
        }
        vm.searchNas()
        // Right after the call the screen shows loading, because the search runs on the IO scope.
        assertEquals(ServerLoading, vm.getScreenState())
        until("the search result") { vm.getScreenState() is Found }
        answering.join()
        responder.close()
        // The single datagram must be an SSDP M-SEARCH request that carries ssdp:discover.
        assertTrue(searches.single(), searches.single().startsWith("M-SEARCH * HTTP/1.1\r\n") && "ssdp:discover" in searches.single())
        val nas = VodServerChoice("Salon NAS", VodServer(ServerKind.DLNA, server.url("/dlna/ctl/cd").toString(), "", ""))
        // Three answers give one server: the repeated location counts once, and the location whose
        // description answers 404 is dropped.
        assertEquals(listOf(nas), (vm.getScreenState() as Found).servers)

        // Choosing it offers the server's catalog, whose database is read from the server's folders.
        routes["/dlna/ctl/cd"] = soap("""<item id="1"><dc:title>Heat (1995).mkv</dc:title><upnp:albumArtURI>http://127.0.0.1/heat.jpg</upnp:albumArtURI><res protocolInfo="http-get:*:video/x-matroska:*">http://127.0.0.1/heat.mkv</res></item>""")
        vm.chooseOption(nas)
        assertEquals(ServerKind.DLNA, (vm.getDialogState() as Confirm).catalog.server?.kind)
        vm.openSelectedCatalog()
        // openSelectedCatalog works in the background, and the current catalog switches to the
        // server's once it is done.
        until("the server's catalog") { vm.currentCatalog()?.server == nas.server }
        vm.startDownload()
        // The root item "Heat (1995).mkv" is expected to yield title Heat, year 1995 and the album
        // art as its poster.
        until("the server's films") { vm.getItems().map { Triple(it.title, it.year, it.poster) } == listOf(Triple("Heat", 1995, "http://127.0.0.1/heat.jpg")) }
    }

    @Test
    fun serverSignInFormsShowWhyTheServerWasNotOpened() {
        val (_, vm) = setUp()
        vm.startSmb()
        // The SMB form starts with no error and 3 in its second field; after each failed attempt
        // in this test that field is 1.
        assertEquals(SmbStatus(null, 3), vm.getScreenState())
        // "nas" alone is refused as a bad address.
        vm.signUp("nas", "ana", "pw")
        until("the address error") { vm.getScreenState() == SmbStatus(SourceErrorReason.BAD_ADDRESS, 1) }
        // Nothing listens on port 1 of this machine.
        vm.signUp("smb://127.0.0.1:1/films", "ana", "pw")
        until("the network error") { vm.getScreenState() == SmbStatus(SourceErrorReason.NETWORK, 1) }
        // A Jellyfin server that refuses the password.
        routes["/Users/AuthenticateByName"] = MockResponse().setResponseCode(401)
        vm.startJellyfin()
        // The mock server's root is given as the Jellyfin address, so the sign-in request is
        // answered from routes.
        vm.signInServer(server.url("/").toString(), "ana", "bad")
        until("the sign-in error") { vm.getScreenState() == Jellyfin(SourceErrorReason.AUTH, 1) }
        assertNull(vm.getDialogState())
    }

    @Test
    fun blockedCataloguesAreRemovedAtStartWithANotice() {
        val dir = tmp.newFolder()
        val (first, _) = setUp(dir)
        // Waits for the first repository's synced flag before using its lists.
        until("the saved catalogues") { first.synced }
        // Without the hub's list or a saved copy of it, nothing counts as blocked.
        assertEquals(emptyList<String>(), runBlocking { first.loadBlockedList() })
        routes["/static/catalogs/blocked.json"] = MockResponse().setBody("""{"hosts":[]}""")
        routes["/bad/catalog.json"] = MockResponse().setBody("""{"ixdelio_catalog":1,"name":"Pirata","bundle":"p.db"}""")
        // resolveCatalogUrl reads the catalogue description from the server, and the catalog of
        // the ParsedSource it returns is then saved into dir.
        runBlocking { first.addCatalog((first.resolveCatalogUrl(server.url("/bad/catalog.json").toString(), null) as ParsedSource).catalog) }

        // The next start finds the catalogue's address on the hub's blocked list.
        routes["/static/catalogs/blocked.json"] = MockResponse().setBody("""{"hosts":["${server.url("/bad/")}"]}""")
        // A second setUp on the same folder finds the saved catalogue, and the blocked list now
        // names that catalogue's folder address.
        val (repo, vm) = setUp(dir)
        until("the notice") { vm.getNotice() != null }
        // The notice carries the string resource, a count of 1 and the removed catalogue's name.
        assertEquals(VodNotice(R.string.vod_removed_blocked, 1, listOf("Pirata")), vm.getNotice())
        // The removal also reached the repository's catalogue list.
        assertTrue(repo.catalogs.value.isEmpty())
    }
}
