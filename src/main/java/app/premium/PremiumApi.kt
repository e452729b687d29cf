/*
 * Wraps the Premium server's HTTP API: each public method builds an OkHttp request against a URL
 * derived from `base` by `endpoint`, and most of them run it through `send`, which returns the
 * body bytes or throws `PremiumApiException` on a non-2xx status. Authenticated calls put the
 * caller's token in `X-Sender-Token` and add `Cache-Control: no-store`. `fetchAppLink` runs the
 * request itself, because 202 and 404 are normal outcomes for it. JSON answers are decoded with
 * the shared companion `json`, and the class holds no mutable state between calls.
 */
package app.premium

import app.errors.detailFrom
import app.net.execute
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * HTTP-клиент Premium-режима. Ответ вне 2xx бросает [PremiumApiException]
 * с кодом ответа и текстом, извлечённым из тела.
 */
class PremiumApi(
    private val http: OkHttpClient,
    private val base: HttpUrl,
) {

    /**
     * Adds no auth headers, so only `redeemAccessCode` and `createAppLink` use it; the body is the
     * JSON object's text sent as `application/json`.
     */
    private fun jsonRequest(path: String, method: String, payload: JsonObject): Request =
        Request.Builder()
            .url(endpoint(path))
            .method(method, payload.toString().toRequestBody(jsonType))
            .build()

    // тело ответа читается внутри use, чтобы response закрывался в любом случае
    suspend fun send(request: Request): ByteArray =
        http.execute(request).use { response ->
            val bytes = response.body?.bytes() ?: ByteArray(0)
            // The body is read before this check so that a 4xx/5xx answer can still supply the
            // error detail.
            if (!response.isSuccessful) {
                // `detailFrom` gets the raw bytes, which are empty when the response had no body.
                throw PremiumApiException(response.code, detailFrom(bytes))
            }
            // A 2xx answer returns its bytes, which may be empty.
            bytes
        }

    // ── endpoints ────────────────────────────────────────────────────
    // POST /api/premium/access-code; из ответа берём token
    suspend fun redeemAccessCode(
        code: String,
        name: String,
        publicKey: String,
    ): String {
        val payload = buildJsonObject {
            put("code", code)
            // `take(100)` cuts long names, so a 150-character name sends only its first 100;
            // shorter names go unchanged.
            put("name", name.take(100))
            put("public", publicKey)
        }
        val result = send(jsonRequest("api/premium/access-code", "POST", payload))
        // A missing, null or blank token, such as "  ", becomes `PremiumApiException(502, "no
        // token")` even on HTTP 2xx, so callers handle one error type.
        val token = json.decodeFromString<LinkAnswer>(result.decodeToString()).token
            ?.takeIf { !it.isBlank() }
            ?: throw PremiumApiException(502, "no token")
        return token
    }

    // GET /api/cine/offer без авторизации
    suspend fun fetchOffer(): CineOffer =
        json.decodeFromString<CineOffer>(
            send(Request.Builder()
                .url(endpoint("api/cine/offer"))
                .build()).decodeToString(),
        )

    /**
     * Unauthenticated and, like `redeemAccessCode`, trims the name to 100 characters; the returned
     * `AppLink` supplies the `id` and `secret` that `fetchAppLink` later sends.
     */
    suspend fun createAppLink(name: String, key: String): AppLink =
        json.decodeFromString<AppLink>(
            send(jsonRequest(
                path = "api/premium/app-link", method = "POST",
                payload = buildJsonObject {
                    put("name", name.take(100))
                    put("public", key)
                },
            )).decodeToString(),
        )

    /**
     * The answer body is discarded; only a failure matters, and it reaches the caller as an
     * exception from `send`.
     */
    suspend fun deleteAccount(token: String) {
        send(Request.Builder()
            .url(endpoint("api/premium/account"))
            .header("X-Sender-Token", token)
            .header("Cache-Control", "no-store")
            .delete()
            .build())
    }

    suspend fun fetchMe(token: String): Me =
        json.decodeFromString<Me>(
            send(Request.Builder()
                .url(endpoint("api/premium/me"))
                .header("X-Sender-Token", token)
                .header("Cache-Control", "no-store")
                .build()).decodeToString(),
        )

    // 200 – токен (без токена – как 404), 202 – ожидание, 404 – ссылки нет
    suspend fun fetchAppLink(link: AppLink): LinkPoll {
        // The request runs directly, not through `send`, so that 202 and 404 can map to `LinkPoll`
        // values instead of exceptions.
        val result = http.execute(
            Request.Builder()
                .url(endpoint("api/premium/app-link/${link.id}"))
                .header("X-Link-Secret", link.secret)
                .header("Cache-Control", "no-store")
                .build(),
        ).use { response ->
            val code = response.code
            // A missing body is read as an empty string.
            val text = response.body?.string() ?: ""
            // Any other status, for example 500, throws `PremiumApiException` with the detail
            // taken from the text, matching what `send` does.
            when (code) {
                200 -> {
                    // On 200 a missing or blank token gives `noLink`, the same result as a 404.
                    val token = json.decodeFromString<LinkAnswer>(text).token
                        ?.takeIf { !it.isBlank() }
                    if (token != null) LinkPoll.signed(token) else LinkPoll.noLink
                }
                // On 202 the answer's `seen` field passes through to the waiting state.
                202 -> LinkPoll.waiting(
                    json.decodeFromString<LinkAnswer>(text).seen,
                )
                404 -> LinkPoll.noLink
                else -> throw PremiumApiException(code, detailFrom(text.toByteArray()))
            }
        }
        return result
    }

    /**
     * The bytes go unmodified as `application/octet-stream`; the result is ignored.
     */
    suspend fun sendToInbox(token: String, carId: String, bytes: ByteArray) {
        send(Request.Builder()
            .url(endpoint("api/premium/cars/$carId/inbox"))
            .header("X-Sender-Token", token)
            .header("Cache-Control", "no-store")
            .method("POST", bytes.toRequestBody(octetStreamType))
            .build())
    }

    /**
     * PUT /api/premium/cars/:id/snapshot с If-Match; возвращает новую версию
     */
    suspend fun uploadSnapshot(token: String, carId: String, snapshot: ByteArray, version: Long): Long {
        // `If-Match` carries the caller's current version as decimal text, so version 7 sends
        // `If-Match: 7`; a rejected upload reaches the caller as an exception from `send`.
        val request = Request.Builder()
            .url(endpoint("api/premium/cars/$carId/snapshot"))
            .header("X-Sender-Token", token)
            .header("Cache-Control", "no-store")
            .header("If-Match", version.toString())
            .method("PUT", snapshot.toRequestBody(octetStreamType))
            .build()
        // The new version is read from the JSON answer's `version` field.
        return json.decodeFromString<SnapshotVersion>(send(request).decodeToString()).version
    }

    suspend fun recoverCar(
        token: String,
        carId: String,
        proof: String,
        epoch: Long,
        box: String,
        publicKey: String,
    ) {
        // `epoch` comes from the caller here, while `startCar` fixes it at 1.
        val payload = buildJsonObject {
            put("proof", proof)
            put("epoch", epoch)
            put("box", box)
            put("public", publicKey)
        }
        send(Request.Builder()
            .url(endpoint("api/premium/cars/$carId/recover"))
            .header("X-Sender-Token", token)
            .header("Cache-Control", "no-store")
            .method("POST", payload.toString().toRequestBody(jsonType))
            .build())
    }

    /**
     * Replaces the account's public key; the answer body is ignored.
     */
    suspend fun updateKey(token: String, publicKey: String) {
        val payload = buildJsonObject {
            put("public", publicKey)
        }
        send(Request.Builder()
            .url(endpoint("api/premium/me/key"))
            .header("X-Sender-Token", token)
            .header("Cache-Control", "no-store")
            .method("PUT", payload.toString().toRequestBody(jsonType))
            .build())
    }

    /**
     * GET /api/premium/cars/:id/snapshot; блоб, 404 "no snapshot yet" ⇒ null
     */
    suspend fun fetchSnapshot(token: String, carId: String): ByteArray? =
        try {
            // A successful answer returns the snapshot blob as raw bytes.
            send(Request.Builder()
                .url(endpoint("api/premium/cars/$carId/snapshot"))
                .header("X-Sender-Token", token)
                .header("Cache-Control", "no-store")
                .build())
        } catch (error: PremiumApiException) {
            // только 404 с этим detail означает «снапшота ещё нет»
            if (error.code != 404 || error.detail != "no snapshot yet") throw error
            // Null only when the code is 404 and the detail equals exactly "no snapshot yet"; a
            // 404 with any other detail is rethrown.
            null
        }

    suspend fun startCar(token: String, carId: String, box: String) {
        val payload = buildJsonObject {
            // A car is always started at epoch 1.
            put("epoch", 1L)
            put("box", box)
        }
        send(Request.Builder()
            .url(endpoint("api/premium/cars/$carId/start"))
            .header("X-Sender-Token", token)
            .header("Cache-Control", "no-store")
            .method("POST", payload.toString().toRequestBody(jsonType))
            .build())
    }

    /**
     * `addPathSegments` splits the path on "/" and appends each part after the segments already in
     * `base`, so "api/cine/offer" adds three segments.
     */
    fun endpoint(path: String): HttpUrl =
        base.newBuilder()
            .addPathSegments(path)
            .build()

    /**
     * One `Json` instance and both media types are shared by every `PremiumApi` instance.
     */
    companion object {
        /** Answers may carry fields this client does not read. */
        private val json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

        val jsonType = "application/json".toMediaType()
        val octetStreamType = "application/octet-stream".toMediaType()
    }
}
