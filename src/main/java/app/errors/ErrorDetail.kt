package app.errors

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The detail of an API error body: the "detail" (or "error") string of a JSON object, else the
 * body text itself, trimmed to 300 characters; empty for an empty body.
 */
fun detailFrom(bytes: ByteArray): String {
    val text = bytes.decodeToString().trim()
    val obj = runCatching { Json.parseToJsonElement(text) as? JsonObject }.getOrNull()
    val field = (obj?.get("detail") ?: obj?.get("error")) as? JsonPrimitive
    if (field != null && field.isString) return field.content
    return text.take(300)
}
