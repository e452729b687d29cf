/*
 * Creates a transfer slot on a server and polls it until an encrypted list definition arrives.
 * createTransfer gets a slot id from the server, generates the AES key locally and returns a
 * TransferSlot holding both plus the shareable link. That slot is passed to fetchList, which calls
 * pollTransfer, which repeatedly calls fetchTransfer. pollTransfer decrypts the first payload with
 * the slot key, and fetchList turns the JSON into an IncomingList. Neither request built here
 * carries the key, only the slot id.
 */
package app.iptv

import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString.Companion.toByteString

// Al crear una transferencia generamos una clave aleatoria de 32 bytes que viaja
// en el fragmento de la URL (#id.clave).
class TransferClient(private val client: Call.Factory, private val baseUrl: HttpUrl = System.getProperty("ixdelio.transfer", "https://transfer.example/").toHttpUrl()) {

    /**
     * Source of the 32 key bytes generated in createTransfer.
     */
    private val random = SecureRandom()
    /**
     * Blocking body reads and decryption are moved onto this dispatcher.
     */
    private val dispatcher = Dispatchers.IO
    /**
     * Milliseconds since the epoch; createdAt and the expiry check in pollTransfer both come from
     * it, so they share units.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    // Un intento de transferencia: id del slot, caducidad, clave y enlace final.
    class TransferSlot(val id: String, val ttl: Int, val data: ByteArray, val createdAt: Long, val url: String)

    // Pide una transferencia al servidor y arma el enlace con la clave generada en local.
    suspend fun createTransfer(page: String): TransferSlot {
        val req = Request.Builder()
        req.url(baseUrl.resolve("/api/transfer")!!)
        req.method("POST", ByteArray(0).toRequestBody())
        val request = req.build()
        /**
         * A non-2xx status ends creation with an HTTP error, and the body is read only on success.
         */
        val body = client.awaitCall(request).use { resp ->
            if (!resp.isSuccessful) {
                throw IptvException(ErrorType.HTTP, "HTTP ${resp.code}")
            }
            withContext(dispatcher) { resp.body!!.string() }
        }
        /**
         * Malformed JSON becomes a FORMAT error that keeps the parse exception as its cause.
         */
        val json: JsonElement = try {
            Json.parseToJsonElement(body)
        } catch (e: IllegalArgumentException) {
            throw IptvException(ErrorType.FORMAT, "transfer slot", e)
        }
        val id = Utils.asNonEmptyString(Utils.getMember("id", json))
        /**
         * The id must be exactly 22 URL-safe characters, so it can go into the request path and
         * the link fragment without escaping.
         */
        if (id == null || !ID_PATTERN.matches(id)) {
            throw IptvException(ErrorType.FORMAT, "transfer slot")
        }
        val tokenBytes = ByteArray(32)
        random.nextBytes(tokenBytes)
        /**
         * The ttl is in seconds, because pollTransfer multiplies it by 1000; when asInteger yields
         * null it falls back to 600, which is ten minutes.
         */
        val ttl = Utils.asInteger(Utils.getMember("ttl", json)) ?: 600
        val now = clock()
        val scheme = baseUrl.scheme
        val host = baseUrl.host
        val port = baseUrl.port
        /**
         * The port is written only when it differs from the scheme default: https on 443 gives "",
         * and https on 8443 gives ":8443".
         */
        val portPart = if (port != (if (scheme == "http") 80 else if (scheme == "https") 443 else -1)) ":$port" else ""
        /**
         * 32 bytes encode to 44 base64url characters ending in one '=', which is trimmed, leaving
         * 43.
         */
        val key = tokenBytes.toByteString().base64Url().trimEnd('=')
        val builder = StringBuilder()
        builder.append(scheme)
        builder.append("://")
        builder.append(host)
        builder.append(portPart)
        builder.append("/")
        builder.append(page).append("#").append(id).append(".")
        val url = builder.append(key).toString()
        return TransferSlot(id, ttl, tokenBytes, now, url)
    }

    /**
     * Maps the slot status to a TransferPoll: 200 carries the encrypted bytes, 204 gives
     * ThemeDefaults, which pollTransfer treats as not ready yet, and 404 gives TransferMissing.
     * Any other status throws.
     */
    suspend fun fetchTransfer(slot: TransferSlot): TransferPoll {
        val req = Request.Builder()
        req.url(baseUrl.resolve("/api/transfer/${slot.id}")!!)
        // Asks caches not to store the response, so each poll reflects the server's current state.
        req.header("Cache-Control", "no-store")
        val request = req.build()
        return client.awaitCall(request).use { resp ->
            when (resp.code) {
                200 -> ByteArrayBody(withContext(dispatcher) { resp.body!!.bytes() })
                204 -> ThemeDefaults
                404 -> TransferMissing
                else -> throw IptvException(ErrorType.HTTP, "HTTP ${resp.code}")
            }
        }
    }

    // Lee el bloque "list" de la transferencia: una cuenta xtream, una URL m3u o un
    // fichero, cuyo texto llega aparte en "text".
    suspend fun fetchList(slot: TransferSlot, interval: Long): IncomingList? {
        // A null here means the slot expired or the server reported it missing.
        val response = pollTransfer(slot, interval) ?: return null
        val list = Utils.getMember("list", response) as? JsonObject ?: throw IptvException(ErrorType.FORMAT, "no list")
        // The name is capped at 60 characters, and an empty result falls back to the default
        // label.
        var name = Utils.getTruncatedString(list, "name", 60)
        if (name.length == 0) {
            name = "Mi lista"
        }
        val type = Utils.getTruncatedString(list, "type", 2000)
        if (type == "file") {
            // For files, the text comes from the top-level response rather than from inside
            // "list", and it must be a non-blank JSON string.
            val textValue = Utils.getMember("text", response) as? JsonPrimitive
            val text = if (textValue != null && textValue.isString) textValue.content else null
            if (text == null || text.isBlank()) {
                throw IptvException(ErrorType.FORMAT, "no file")
            }
            return IncomingList(name, M3uFile.INSTANCE, text)
        }
        if (type == "m3u") {
            val url = Utils.getTruncatedString(list, "url", 2000)
            if (!url.startsWith("http://", true) && !url.startsWith("https://", true)) {
                throw IptvException(ErrorType.FORMAT, "no list URL")
            }
            return IncomingList(name, M3uUrl(url))
        }
        if (type != "xtream") {
            throw IptvException(ErrorType.FORMAT, "unknown list type")
        }
        val server = Utils.getTruncatedString(list, "server", 2000)
        val username = Utils.getTruncatedString(list, "username", 2000)
        // The password is read directly rather than through getTruncatedString, and it is kept
        // only when it is a JSON string. A number or a missing value becomes "" and fails the
        // completeness check.
        val passwordValue = list.get("password") as? JsonPrimitive
        val passwordText = if (passwordValue != null && passwordValue.isString) passwordValue.content else null
        val password: String = passwordText?.take(2000) ?: ""
        if (server.length == 0 || username.length == 0 || password.length == 0) {
            throw IptvException(ErrorType.FORMAT, "incomplete account")
        }
        val normalized = Utils.normalizeServerUrl(server)
        val account = Xtream(normalized, username, password)
        return IncomingList(name, account)
    }

    /**
     * Returns the decrypted JSON of the first payload, or null on expiry or 404. Expiry is checked
     * before each request: with ttl 600 and createdAt 1000, polling stops once the clock reaches
     * 601000.
     */
    suspend fun pollTransfer(slot: TransferSlot, interval: Long): JsonElement? {
        while (true) {
            if (clock() >= slot.ttl * 1000L + slot.createdAt) {
                return null
            }
            val result: TransferPoll? = try {
                fetchTransfer(slot)
            } catch (e: IptvException) {
                // Only NETWORK and HTTP failures are retried after the interval, and every other
                // kind propagates to the caller.
                if (e.kind != ErrorType.NETWORK && e.kind != ErrorType.HTTP) {
                    throw e
                }
                null
            }
            when (result) {
                is ByteArrayBody -> return withContext(dispatcher) {
                    // El cuerpo es un nonce de 12 bytes seguido del contenido cifrado con AES-GCM y la clave del enlace.
                    val data = result.bytes
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    // The first 12 bytes are the nonce, and doFinal checks the 128-bit tag; a
                    // mismatch throws, and this loop does not catch it.
                    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(slot.data, "AES"), GCMParameterSpec(128, data, 0, 12))
                    Json.parseToJsonElement(cipher.doFinal(data, 12, data.size - 12).decodeToString())
                }
                TransferMissing -> return null
                // A 204 or a retryable failure waits interval milliseconds, then loops back to the
                // expiry check.
                ThemeDefaults, null -> delay(interval)
            }
        }
    }

    companion object {
        private val ID_PATTERN = Regex("^[A-Za-z0-9_-]{22}$")
    }
}
