/*
 * Exercises SyncManager over a PremiumApi on a MockWebServer and a ConfigStore file in a temp
 * directory, with a SyncClient stub that holds no local data. The tests cover sealing and opening
 * snapshots and key boxes, sign-in by access code and by QR app link, deletion and sign-out, code
 * errors and a revoked session, and recovery of the data key for a new device. Each step queues
 * the server answers in the order SyncManager asks for them. It then checks premiumActive,
 * accountState, the stored session or the recorded requests.
 */
package app.premium

import app.cancelAndWait
import app.iptv.IptvException
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import app.ui7.PlaybackActions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test

class SyncManagerTest {
    private val server = MockWebServer()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var dir: File
    private lateinit var sync: SyncManager

    /**
     * Fails the test if a UI state is ever built, and returns the session unchanged on restore.
     */
    private object NoLocalData : SyncClient {
        override suspend fun toUiState(session: Session, profile: Profile?) = throw AssertionError("no car, no snapshot")
        override suspend fun restoreState(map: LinkedHashMap<String, Any?>, session: Session, profile: Profile?) = session
    }

    @Before
    fun start() {
        server.start()
        dir = Files.createTempDirectory("premium").toFile()
        // "Living room" is the device name sent when an app link is created.
        sync = SyncManager(PremiumApi(OkHttpClient(), server.url("/")), ConfigStore(File(dir, "store.json")), NoLocalData, scope, "Living room")
    }

    @After
    fun stop() {
        scope.cancelAndWait()
        server.shutdown()
        dir.deleteRecursively()
    }

    @Test
    fun snapshotRoundTripAndWrongKey() {
        // Any 32-byte key works here. Opening with a different 32-byte key must throw
        // IptvException rather than return data.
        val key = ByteArray(32) { it.toByte() }
        val snapshot = JsonObject(mapOf("kind" to JsonPrimitive("ixdelio-snapshot"), "version" to JsonPrimitive(1)))
        val blob = sync.sealSnapshot(snapshot, key)
        assertEquals(snapshot, sync.openSnapshot(blob, key))
        try {
            sync.openSnapshot(blob, ByteArray(32))
            fail()
        } catch (e: IptvException) {
            // the box does not open with another key
        }
        // The data key box opens only with the key pair it was sealed for.
        val keys = X25519Keys.generateKeyPair(sync.random)
        val box = sync.sealBox(key, keys)
        assertTrue(key.contentEquals(sync.openBox(box, keys)))
        // Unlike openSnapshot, openBox returns null rather than throwing for a key pair the box
        // was not sealed for.
        assertEquals(null, sync.openBox(box, X25519Keys.generateKeyPair(sync.random)))
    }

    @Test
    fun accessCodeSignsInAndPremiumFollowsCineExpiry() = runBlocking {
        val now = System.currentTimeMillis()
        server.enqueue(MockResponse().setBody("""{"token":"tok"}"""))
        // Queued in call order: the code exchange first, then the account, whose Cine access runs
        // until one day from now.
        server.enqueue(MockResponse().setBody("""{"user":{"name":"Ana"},"cine":{"until":${now + 86_400_000}}}"""))
        assertEquals(CodeResult.OK, sync.verifyCode("CODE-1"))
        assertTrue(sync.premiumActive.value)
        assertEquals("tok", sync.senderToken)
        assertTrue(sync.accountState.value is Inactive)
        // The session is kept on disk: a restart reads it back.
        assertEquals("tok", ConfigStore(File(dir, "store.json")).getSnapshot()?.token)
        // The first request is the code exchange; the second is the account call, sent with the
        // new token.
        server.takeRequest()

        assertEquals("tok", server.takeRequest().getHeader("X-Sender-Token"))

        // The same account once its Cine time has run out: premium is off again.
        server.enqueue(MockResponse().setBody("""{"user":{"name":"Ana"},"cine":{"until":${now - 1000}}}"""))
        // until is one second in the past, so syncAll turns premium off and the account state
        // becomes NoPremium.
        sync.syncAll(false)
        assertFalse(sync.premiumActive.value)
        assertTrue(sync.accountState.value is NoPremium)
    }

    @Test
    fun qrLinkShowsTheCodeThenSignsInWhenApproved() = runBlocking {
        // A ttl of 600 keeps the link open through the two polls below.
        server.enqueue(MockResponse().setBody("""{"id":"L1","secret":"s3","ttl":600}"""))
        // The "link with QR" button of the account screen.
        PlaybackActions(sync, 0).invoke()
        val linking = withTimeout(5_000) { sync.accountState.first { it is Linking } } as Linking
        // The QR URL carries the link id L1 after "/cuenta#app=", followed by a dot.
        assertTrue(linking.url, linking.url.contains("/cuenta#app=L1."))
        assertFalse(linking.seen)
        val create = server.takeRequest()
        assertEquals("/api/premium/app-link", create.path)
        // The create request names the device as given to SyncManager.
        assertTrue(create.body.readUtf8().contains("\"name\":\"Living room\""))

        // The phone opened the link: the screen says so; then the user approves it.
        server.enqueue(MockResponse().setResponseCode(202).setBody("""{"seen":true}"""))
        // A 202 with seen set to true keeps the Linking state but marks it seen.
        sync.runSignIn()
        assertTrue((sync.accountState.value as Linking).seen)
        assertEquals("s3", server.takeRequest().getHeader("X-Link-Secret"))
        server.enqueue(MockResponse().setBody("""{"token":"tok"}"""))
        server.enqueue(MockResponse().setBody("""{"cine":{"lifetime":true}}"""))
        // The poll now returns a token, and the account call then returns lifetime Cine. The
        // result is signed in, premium on and no pending session left.
        sync.runSignIn()
        assertEquals("tok", sync.senderToken)
        assertTrue(sync.premiumActive.value)
        assertEquals(null, sync.pendingSession)
    }

    @Test
    fun qrLinkThatRunsOutEndsSignedOut() = runBlocking {
        // With a ttl of 0, the link has already run out when the first poll is due.
        server.enqueue(MockResponse().setBody("""{"id":"L1","secret":"s3","ttl":0}"""))
        PlaybackActions(sync, 0).invoke()
        withTimeout(5_000) { sync.accountState.first { it is Linking } }
        sync.runSignIn()
        assertEquals(SignedOut(FailureReason.LINK_EXPIRED), sync.accountState.value)
        assertFalse(sync.premiumActive.value)
        // runSignIn ends in SignedOut(LINK_EXPIRED) without polling; the create request is the
        // only one sent.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun deleteKeepsTheAccountWhenRefusedAndSignOutEndsPremium() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"token":"tok"}"""))
        server.enqueue(MockResponse().setBody("""{"cine":{"lifetime":true}}"""))
        assertEquals(CodeResult.OK, sync.redeemCode("C"))
        // Consumes the code-exchange and account requests so that the delete requests come next.
        server.takeRequest(); server.takeRequest()
        server.enqueue(MockResponse().setResponseCode(500))
        // A refused delete (500) returns false and keeps premium on.
        assertFalse(sync.delete())
        assertTrue(sync.premiumActive.value)
        server.enqueue(MockResponse().setResponseCode(204))
        assertTrue(sync.delete())
        // Skips the refused delete; the next request is the accepted one.
        server.takeRequest()
        val delete = server.takeRequest()
        assertEquals("DELETE", delete.method)
        assertEquals("tok", delete.getHeader("X-Sender-Token"))
        assertFalse(sync.premiumActive.value)
        assertEquals(SignedOut(null), sync.accountState.value)
        // Nothing left to delete once signed out.
        assertFalse(sync.delete())
        // Two sign-in requests plus two deletes; the last delete sent nothing.
        assertEquals(4, server.requestCount)
    }

    @Test
    fun codeErrorsAndRevokedSession() = runBlocking {


        server.enqueue(MockResponse().setResponseCode(429))
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"detail":"unknown code"}"""))
        // 429 maps to TOO_MANY and 404 to WRONG. The blank code also gives WRONG, and no answer is
        // queued for it.
        assertEquals(CodeResult.TOO_MANY, sync.verifyCode("A"))
        assertEquals(CodeResult.WRONG, sync.verifyCode("B"))
        assertEquals(CodeResult.WRONG, sync.verifyCode(" "))

        server.enqueue(MockResponse().setBody("""{"token":"tok"}"""))
        server.enqueue(MockResponse().setBody("""{"cine":{"lifetime":true}}"""))
        assertEquals(CodeResult.OK, sync.redeemCode("C"))
        assertTrue(sync.premiumActive.value)
        // A 401 on the account means the session was revoked: signed out, premium off.
        server.enqueue(MockResponse().setResponseCode(401))
        sync.syncAll(false)
        assertFalse(sync.premiumActive.value)
        assertEquals(SignedOut(FailureReason.CLOSED), sync.accountState.value)
    }

    @Test
    fun awaitingApprovalOffersRecoveryWhoseCodeSyncsAndThePollNoticesApproval() = runBlocking {
        // Premium, one active car with a recovery box for "abc-1", but no wrap for this new device yet.
        val dataKey = ByteArray(32) { 7 }
        // The recovery box is sealed for the key pair whose private key is the SHA-256 of "ABC-1".
        // The code is later entered as "abc-1" and still opens it.
        val recovery = sync.sealBox(dataKey, X25519Keys.keyPairFromPrivate(java.security.MessageDigest.getInstance("SHA-256").digest("ABC-1".toByteArray())))
        val car = """"id":"c1","number":1,"active":true,"recovery":{"epoch":1,"wrap":{"epoch":1,"box":"$recovery"}}"""
        server.enqueue(MockResponse().setBody("""{"token":"tok"}"""))
        server.enqueue(MockResponse().setBody("""{"cine":{"lifetime":true},"cars":[{$car}]}"""))
        assertEquals(CodeResult.OK, sync.verifyCode("C"))
        // canRecover is set because the car has a recovery box and no wrap for this device.
        assertTrue((sync.accountState.value as AwaitingApproval).canRecover)
        repeat(2) { server.takeRequest() }

        // The recovery code opens the box, re-wraps the key for this device, then a sync starts.
        server.enqueue(MockResponse().setBody("""{"cine":{"lifetime":true},"cars":[{$car}]}"""))
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setBody("""{"cine":{"lifetime":true},"cars":[{$car}]}"""))
        // Uses the three answers queued above in order: the account read, the recover call, then
        // the account read of the sync that follows.
        assertEquals(CodeResult.OK, sync.verifyRecoveryCode("abc-1"))
        server.takeRequest()
        assertEquals("/api/premium/cars/c1/recover", server.takeRequest().path)
        // The sync runs in the background, so this waits up to 5 seconds for its request.
        assertEquals("/api/premium/me", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)?.path)
        withTimeout(5_000) { sync.state.first { it is SyncIdle } }

        // Approved on another device: the car now holds this device's wrap, and the waiting poll sees it.
        val own = X25519Keys.keyPairFromPrivate(Base64Url.decode(ConfigStore(File(dir, "store.json")).getSnapshot()!!.secretKey))
        // Rebuilds this device's key pair from the private key saved in the store, so the wrap
        // sealed here opens only for this device.
        server.enqueue(MockResponse().setBody("""{"cine":{"lifetime":true},"cars":[{"id":"c1","active":true,"wrap":{"box":"${sync.sealBox(dataKey, own)}"}}]}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        sync.runSignIn()
        // The poll finds the car's wrap for this device and ends in SyncedState.
        assertTrue(sync.accountState.value is SyncedState)
    }
}
