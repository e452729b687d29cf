package app.premium

import app.iptv.Utils
import java.io.IOException
import java.security.MessageDigest
import java.security.SecureRandom
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The premium account service: sign-in (QR app link, access code, recovery code), the account
 * and premium state, the flags premium unlocks (extras, external playback, premium skins), and the
 * encrypted sync of lists, favorites and settings through the account's "car" snapshot.
 *
 * Keys: each device holds an X25519 key pair (Session.publicKey/secretKey, Base64Url). The car's
 * 32-byte data key travels only boxed: Wrap.box is the key sealed for this device's key pair,
 * Recovery.wrap.box the key sealed for the pair derived from the recovery code. A snapshot is a
 * 24-byte nonce and an XSalsa20-Poly1305 box of [1, 0] + JSON (the form Utils.parseCompressedJson
 * opens). Premium is in force only while the account's Cine is lifetime or its "until" lies ahead.
 */
class SyncManager(
    val api: PremiumApi,
    val remote: ConfigStore,
    val client: SyncClient,
    appScope: CoroutineScope,
    val deviceId: String,
) {
    @JvmField val scope: CoroutineScope = CoroutineScope(appScope.coroutineContext + SupervisorJob(appScope.coroutineContext[Job]))
    val mutex = Mutex()
    val random = SecureRandom()
    var clock: () -> Long = { System.currentTimeMillis() }

    val accountFlow = MutableStateFlow<PremiumMarker>(AccountConnecting.INSTANCE)
    @JvmField val accountState: StateFlow<PremiumMarker> = accountFlow.asStateFlow()
    @JvmField val accountView: StateFlow<PremiumMarker> = accountFlow.asStateFlow()

    /** Premium in force (Cine lifetime or not yet expired); gates skins and the token header. */
    val syncingFlow = MutableStateFlow(false)
    @JvmField val syncing: StateFlow<Boolean> = syncingFlow.asStateFlow()
    @JvmField val premiumActive: StateFlow<Boolean> = syncingFlow.asStateFlow()
    @JvmField val extrasUnlocked: StateFlow<Boolean> = syncingFlow.asStateFlow()
    @JvmField val externalPlayback: StateFlow<Boolean> = syncingFlow.asStateFlow()

    private val signedFlow = MutableStateFlow(false)
    @JvmField val tokenEnabled: StateFlow<Boolean> = signedFlow.asStateFlow()

    private val stateFlow = MutableStateFlow<Any>(SyncIdle(null))
    @JvmField val state: StateFlow<Any> = stateFlow.asStateFlow()

    /** The account token sent as X-Sender-Token (null while signed out). */
    @JvmField @Volatile var senderToken: String? = null
    var deviceToken: String?
        get() = senderToken
        set(value) { senderToken = value }

    @JvmField val history = SeenHistory()
    @Volatile var pendingSession: Pending? = null
    val eventChannel = Channel<Unit>(Channel.CONFLATED)
    val events: Channel<Unit> get() = eventChannel
    val initialized = CompletableDeferred<Unit>()
    val workContext: Job get() = initialized
    private val changes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** Local changes: "sync now" and the client's lists, favourites and values (RefreshLambda collects them). */
    val updates: Flow<Any?> get() = merge(changes, client.changes)
    @Volatile var retryAfter: Long = 0L
    val shortDelayMs = 3_000L
    val backoffMs = 60_000L
    @Volatile private var lastSync: Long? = null
    private var syncJob: Job? = null

    init {
        scope.launch { pollingLoop(this@SyncManager) }
        services.value = this
    }

    suspend fun awaitWake() { eventChannel.receive() }

    fun wakeUp() { eventChannel.trySend(Unit) }

    /** Premium is in force for a lifetime Cine or one whose "until" (ms) has not passed. */
    fun isPremium(cine: Cine?): Boolean = cine != null && (cine.lifetime || (cine.until ?: 0L) > clock())

    fun setSyncRunning(running: Boolean) {
        stateFlow.value = if (running) SyncRunning.INSTANCE else SyncIdle(null)
    }

    /** Asks for a sync soon (a local change, or the user's "sync now"). */
    fun scheduleSync() {
        changes.tryEmit(Unit)
        launchSync()
    }

    fun syncNow() = scheduleSync()

    fun launchSync() {
        if (syncJob?.isActive == true) return
        syncJob = scope.launch { syncAll(false) }
    }

    suspend fun onClientUpdate(@Suppress("UNUSED_PARAMETER") update: Any?) {
        mutex.withLock { pushLocalValues() }
    }

    /** Drops a pending QR link and shows the signed-out screen again. */
    fun resetState() {
        pendingSession = null
        if (accountFlow.value is Linking) accountFlow.value = SignedOut(null)
    }

    // ── sign-in ─────────────────────────────────────────────────────

    /**
     * One poll of the pending QR link: expired, still waiting, or signed in. With no link pending
     * while this device waits for approval, the account is checked again (the caller holds the lock).
     */
    suspend fun runSignIn() {
        val pending = pendingSession ?: return if (accountFlow.value is AwaitingApproval) syncLocked(false) else Unit
        if (clock() >= pending.until) {
            pendingSession = null
            accountFlow.value = SignedOut(FailureReason.LINK_EXPIRED)
            return
        }
        try {
            when (val poll = api.fetchAppLink(pending.link)) {
                is SignedState -> {
                    pendingSession = null
                    finishSignIn(poll.token, pending.keys)
                }
                is WaitingState -> {
                    if (poll.seen != pending.seen) {
                        val seen = Pending(pending.link, pending.keys, pending.url, pending.until, poll.seen, pending.viaTelegram)
                        pendingSession = seen
                        accountFlow.value = seen.toEntry()
                    }
                    retryAfter = clock() + shortDelayMs
                }
                else -> {
                    pendingSession = null
                    accountFlow.value = SignedOut(FailureReason.LINK_EXPIRED)
                }
            }
        } catch (e: PremiumApiException) {
            retryAfter = clock() + if (e.code == 429) backoffMs else shortDelayMs
        } catch (e: IOException) {
            retryAfter = clock() + shortDelayMs
        }
    }

    private suspend fun finishSignIn(token: String, keys: BoxKeyPair) {
        val session = Session(token, Base64Url.encode(keys.publicKey), Base64Url.encode(keys.privateKey), deviceId,
            "", false, null, null, null, emptyMap<String, Any>(), null)
        remote.setSnapshot(session)
        deviceToken = token
        signedFlow.value = true
        accountFlow.value = Connecting(Account("", deviceId), null)
        // The caller holds the lock, so the first sync runs here rather than through syncAll.
        setSyncRunning(true)
        try {
            syncLocked(true)
        } finally {
            setSyncRunning(false)
        }
    }

    /** Redeems an access code: a new key pair is registered with the code. */
    suspend fun redeemCode(code: String?): CodeResult {
        val text = code?.trim().orEmpty()
        if (text.isEmpty()) return CodeResult.WRONG
        val keys = X25519Keys.generateKeyPair(random)
        return try {
            val token = api.redeemAccessCode(text, deviceId, Base64Url.encode(keys.publicKey))
            mutex.withLock { finishSignIn(token, keys) }
            CodeResult.OK
        } catch (e: PremiumApiException) {
            codeResult(e)
        } catch (e: IOException) {
            CodeResult.ERROR
        }
    }

    suspend fun verifyCode(code: String?): CodeResult = redeemCode(code)

    suspend fun submitCode(code: String?): CodeResult = verifyRecoveryCode(code ?: "")

    /**
     * Opens the car's recovery box with the pair derived from the code and re-wraps the data key
     * for this device. NO_CODE when the car has no recovery set, WRONG when the box does not open.
     */
    suspend fun verifyRecoveryCode(code: String): CodeResult = mutex.withLock {
        val session = remote.getSnapshot() ?: return@withLock CodeResult.ERROR
        try {
            val me = api.fetchMe(session.token)
            val car = me.cars.filterIsInstance<Car>().firstOrNull() ?: return@withLock CodeResult.NO_CODE
            val recovery = car.recovery ?: return@withLock CodeResult.NO_CODE
            val wrap = recovery.wrap ?: return@withLock CodeResult.NO_CODE
            val recoveryKeys = X25519Keys.keyPairFromPrivate(recoverySecret(code))
            val key = openBox(wrap.box, recoveryKeys) ?: return@withLock CodeResult.WRONG
            val own = ownKeys(session)
            api.recoverCar(session.token, car.id, Base64Url.encode(recoveryKeys.publicKey), wrap.epoch + 1,
                sealBox(key, own), session.publicKey)
            launchSync()
            CodeResult.OK
        } catch (e: PremiumApiException) {
            codeResult(e)
        } catch (e: IOException) {
            CodeResult.ERROR
        }
    }

    private fun codeResult(e: PremiumApiException): CodeResult = when (e.code) {
        429 -> CodeResult.TOO_MANY
        400, 403, 404, 410 -> CodeResult.WRONG
        else -> CodeResult.ERROR
    }

    /** Gives this device a new key pair and starts a new car with a fresh data key. */
    suspend fun registerDevice() = mutex.withLock {
        val session = remote.getSnapshot() ?: return@withLock
        val keys = X25519Keys.generateKeyPair(random)
        try {
            api.updateKey(session.token, Base64Url.encode(keys.publicKey))
            val fresh = session.copy(publicKey = Base64Url.encode(keys.publicKey), secretKey = Base64Url.encode(keys.privateKey), peer = null)
            remote.setSnapshot(fresh)
            val me = api.fetchMe(fresh.token)
            val car = me.cars.filterIsInstance<Car>().firstOrNull()
            if (car != null) {
                val dataKey = ByteArray(32).also { random.nextBytes(it) }
                api.startCar(fresh.token, car.id, sealBox(dataKey, keys))
            }
        } catch (e: PremiumApiException) {
            accountFlow.value = SignedOut(if (e.code == 429) FailureReason.TOO_MANY else FailureReason.ERROR)
        } catch (e: IOException) {
            accountFlow.value = SignedOut(FailureReason.OFFLINE)
        }
        launchSync()
    }

    /** Signs this device out: the session is dropped and premium falls back to off. */
    suspend fun cancelPremium() = mutex.withLock { signOut(null) }

    suspend fun signOut(reason: FailureReason?) {
        remote.clear(ClearTarget.SESSION)
        pendingSession = null
        deviceToken = null
        signedFlow.value = false
        syncingFlow.value = false
        accountFlow.value = SignedOut(reason)
    }

    /** Deletes the account on the server; true when it was deleted and the device signed out. */
    suspend fun delete(): Boolean = mutex.withLock {
        val session = remote.getSnapshot() ?: return@withLock false
        try {
            api.deleteAccount(session.token)
            signOut(null)
            true
        } catch (e: PremiumApiException) {
            false
        } catch (e: IOException) {
            false
        }
    }

    /** Checks the account's premium state with the server (the Cine until/lifetime). */
    suspend fun verifyAccount(): Boolean = mutex.withLock {
        val session = remote.getSnapshot() ?: return@withLock false
        val me = api.fetchMe(session.token)
        val premium = isPremium(me.cine)
        remote.setSnapshot(session.copy(cine = me.cine, synced = premium))
        syncingFlow.value = premium
        premium
    }

    // ── sync ────────────────────────────────────────────────────────

    /** Runs one full sync under the lock: account state, premium, and the encrypted snapshot. */
    suspend fun syncAll(force: Boolean) {
        mutex.withLock {
            setSyncRunning(true)
            try {
                syncLocked(force)
            } finally {
                setSyncRunning(false)
            }
        }
    }

    private suspend fun syncLocked(force: Boolean) {
        val session = remote.getSnapshot()
        if (session == null) {
            deviceToken = null
            signedFlow.value = false
            syncingFlow.value = false
            if (pendingSession == null && accountFlow.value !is SignedOut) accountFlow.value = SignedOut(null)
            return
        }
        deviceToken = session.token
        signedFlow.value = true
        val account = Account(session.user ?: "", session.name)
        val me = try {
            api.fetchMe(session.token)
        } catch (e: PremiumApiException) {
            when (e.code) {
                401, 403 -> signOut(FailureReason.CLOSED)
                else -> accountFlow.value = Connecting(account, if (e.code == 429) PremiumProblem.TOO_MANY else PremiumProblem.ERROR)
            }
            return
        } catch (e: IOException) {
            accountFlow.value = Connecting(account, PremiumProblem.OFFLINE)
            return
        }
        val premium = isPremium(me.cine)
        val named = Account(me.user.name ?: me.user.username ?: session.user ?: "", session.name)
        var current = session.copy(cine = me.cine, synced = premium, user = named.user)
        syncingFlow.value = premium
        val car = me.cars.filterIsInstance<Car>().firstOrNull()
        if (!premium) {
            remote.setSnapshot(current)
            accountFlow.value = NoPremium(named, null)
            return
        }
        if (car == null || !car.active) {
            remote.setSnapshot(current)
            accountFlow.value = Inactive(named, car?.number ?: 0, null)
            return
        }
        val wrap = car.wrap
        val key = wrap?.let { openBox(it.box, ownKeys(current)) }
        if (key == null) {
            remote.setSnapshot(current)
            accountFlow.value = AwaitingApproval(named, SyncCodec.deriveDeviceCode(ownKeys(current).publicKey),
                false, true, car.recovery != null, null)
            return
        }
        try {
            current = syncSnapshot(current, car, key, force)
            lastSync = clock()
            accountFlow.value = SyncedState(named, lastSync, true, car.number, null)
        } catch (e: PremiumApiException) {
            accountFlow.value = SyncedState(named, lastSync, true, car.number, if (e.code == 429) PremiumProblem.TOO_MANY else PremiumProblem.ERROR)
        } catch (e: IOException) {
            accountFlow.value = SyncedState(named, lastSync, true, car.number, PremiumProblem.OFFLINE)
        } catch (e: PremiumException) {
            accountFlow.value = SyncedState(named, lastSync, true, car.number, PremiumProblem.ERROR)
        }
        remote.setSnapshot(current)
    }

    /**
     * Pulls the car's snapshot, restores it locally when it changed since the last sync, then
     * uploads the local state when it differs (If-Match on the revision).
     */
    suspend fun syncSnapshot(session: Session, car: Car, key: ByteArray, force: Boolean): Session {
        var current = session
        val blob = api.fetchSnapshot(session.token, car.id)
        var profile: Profile? = null
        if (blob != null) {
            profile = SnapshotCodec.parseSnapshot(openSnapshot(blob, key))
            val digest = SnapshotCodec.computeBackupHash(profile.source)
            if (force || digest != current.peer?.digest) {
                current = client.restoreState(LinkedHashMap<String, Any?>(profile.values), current, profile)
            }
        }
        val local = buildSnapshot(client.toUiState(current, profile))
        val digest = SnapshotCodec.computeBackupHash(local)
        if (blob == null || digest != current.peer?.digest || force) {
            val rev = api.uploadSnapshot(current.token, car.id, sealSnapshot(local, key), current.peer?.rev ?: car.rev)
            current = current.copy(peer = Peer(current.slot ?: car.id, current.peer?.activated, rev, emptyMap<String, Any>(), digest, deviceId, clock()))
        }
        return current
    }

    /** Pushes the local values now, when signed in (the caller holds the lock). */
    suspend fun pushLocalValues() {
        if (remote.getSnapshot() == null) return
        scope.launch { syncAll(false) }
    }

    /** Applies a change to the stored session under the lock, then syncs. */
    suspend fun pushChanges(block: (Stored) -> Stored) {
        mutex.withLock { remote.applyTransform(block) }
        launchSync()
    }

    private fun buildSnapshot(values: DeviceValues): JsonObject {
        val backup = JsonObject(linkedMapOf(
            "kind" to JsonPrimitive("tesla-hub-backup"),
            "version" to JsonPrimitive(1),
            "lists" to JsonArray(values.lists.filterIsInstance<JsonElement>()),
            "current" to values.current,
            "favorites" to values.favorites,
        ))
        val carValues = LinkedHashMap<String, JsonElement>()
        for ((k, v) in values.roads) if (k is String && v is JsonElement) carValues[k] = v
        val car = JsonObject(mapOf("version" to JsonPrimitive(1), "values" to JsonObject(carValues)))
        return JsonObject(linkedMapOf("kind" to JsonPrimitive("ixdelio-snapshot"), "version" to JsonPrimitive(1),
            "backup" to backup, "car" to car))
    }

    // ── boxes ───────────────────────────────────────────────────────

    private fun ownKeys(session: Session): BoxKeyPair =
        X25519Keys.keyPairFromPrivate(Base64Url.decode(session.secretKey))

    private fun boxKey(keys: BoxKeyPair): ByteArray = X25519Keys.sharedSecret(keys.publicKey, keys.privateKey)

    fun sealBox(secret: ByteArray, keys: BoxKeyPair): String {
        val nonce = ByteArray(24).also { random.nextBytes(it) }
        return Base64Url.encode(nonce + Utils.secretBoxSeal(secret, nonce, boxKey(keys)))
    }

    fun openBox(box: String, keys: BoxKeyPair): ByteArray? {
        val bytes = runCatching { Base64Url.decode(box) }.getOrNull() ?: return null
        if (bytes.size < 24 + 16) return null
        return Utils.secretBoxOpen(bytes.copyOfRange(24, bytes.size), bytes.copyOfRange(0, 24), boxKey(keys))
    }

    fun sealSnapshot(snapshot: JsonObject, key: ByteArray): ByteArray {
        val nonce = ByteArray(24).also { random.nextBytes(it) }
        val plain = byteArrayOf(1, 0) + snapshot.toString().encodeToByteArray()
        return nonce + Utils.secretBoxSeal(plain, nonce, key)
    }

    /** Opens a snapshot blob; a wrong key or a damaged blob throws (Utils' IptvException). */
    fun openSnapshot(blob: ByteArray, key: ByteArray): JsonElement = Utils.parseCompressedJson(blob, key) as JsonElement

    private fun recoverySecret(code: String): ByteArray =
        MessageDigest.getInstance("SHA-256").digest(code.trim().uppercase().encodeToByteArray())

    companion object {
        private val services = MutableStateFlow<SyncManager?>(null)

        /** The premium service of this process, once built (AppContainer builds one). */
        @JvmStatic val current: StateFlow<SyncManager?> get() = services

        /** The sign-in and new-code actions: asks the hub for a QR app link (AccountLoadLambda, not via Telegram). */
        @JvmStatic fun launchSync(manager: SyncManager) {
            manager.scope.launch { AccountLoadLambda(manager, false).invokeSuspend() }
        }

        @JvmStatic fun startSync(manager: SyncManager) = manager.launchSync()

        @JvmStatic suspend fun runSignIn(manager: SyncManager) = manager.runSignIn()
    }
}

/** Device timestamps seen by this device, kept for the sync tracking. */
class SeenHistory {
    private val map = LinkedHashMap<String, Long>()

    @Synchronized fun put(key: String, time: Long) { map[key] = time }

    @Synchronized fun snapshot(): LinkedHashMap<String, Long> = LinkedHashMap(map)
}
