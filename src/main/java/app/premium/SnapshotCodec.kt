package app.premium

import java.security.MessageDigest
import kotlin.math.abs
import kotlin.math.floor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/**
 * Codec del snapshot (backup/restore): serialización estable, bloque `car`, sellos, saneado de
 * listas e IDs, hashes y filtro de favoritos.
 */
object SnapshotCodec {

  /** Claves de `car.values` que viajan como listas por defecto (las de [ValueSyncer.keys]). */
  val defaultListKeys: List<String> = ValueSyncer.keys

  /** Claves de backup que viajan en el snapshot: `iptv-lists`, `iptv-current`, `favorites` y [defaultListKeys]. */
  val backupKeys: List<String> = listOf("iptv-lists", "iptv-current", "favorites") + defaultListKeys

  /** Categorías fijas de favoritos; el resto son categorías IPTV por id (`iptv:<id>`). */
  val categories: List<String> = listOf("tv", "radio", "music", "podcasts")

  /** Ids de lista válidos: de 1 a 16 letras minúsculas o dígitos. */
  val idPattern = Regex("^[a-z0-9]{1,16}$")

  /** Serialización JSON determinista (orden de claves estable) para hashear sin ambigüedad. */
  fun toJsonText(value: JsonElement): String = when (value) {
    is JsonObject ->
      value.entries.sortedBy { it.key }
        .joinToString(prefix = "{", postfix = "}", separator = ",") {
          // Keys go through JsonPrimitive so they get JSON quoting and escaping, the same as
          // string values.
          JsonPrimitive(it.key).toString() + ":" + toJsonText(it.value)
        }
    is JsonArray -> value.joinToString(prefix = "[", postfix = "]", separator = ",") { toJsonText(it) }
    is JsonNull -> "null"
    is JsonPrimitive -> when {
      // A string primitive's toString is its quoted, escaped JSON form.
      value.isString -> value.toString()
      value.booleanOrNull != null -> value.content
      else -> {
        // Número: entero si no tiene fracción (y |d| < 1e15); si no, el double tal cual.
        val d = value.content.toDoubleOrNull()
        when {
          // Whole numbers lose the fraction: 3.0 gives "3", but 1e15 is not below the limit and
          // gives "1.0E15"; 2.5 stays "2.5".
          d != null && d == floor(d) && abs(d) < 1e15 -> d.toLong().toString()
          d != null -> d.toString()
          else -> value.content
        }
      }
    }
  }

  /** El `car` si trae `version` 1; si no, null. */
  fun getCarBlock(json: JsonObject): JsonObject? =
    (json["car"] as? JsonObject)?.takeIf { readVersion(it) == 1.0 }

  fun computeBackupHash(snapshot: JsonObject): String {
    val backup = snapshot["backup"] as? JsonObject
    val pins = backup?.filterKeys { it != "created" }?.let { JsonObject(it) } ?: JsonNull  // quita `created`: el hash no incluye fecha
    val games = snapshot["games"] ?: JsonNull
    val values = (snapshot["car"] as? JsonObject)?.get("values") ?: JsonNull
    // The digest covers only backup, games and car.values, in sorted key order, so other snapshot
    // fields never change it.
    val digest = MessageDigest.getInstance("SHA-512").digest(toJsonText(JsonObject(mapOf("backup" to pins, "games" to games, "values" to values))).encodeToByteArray())
    return Base64Url.encode(digest.copyOfRange(0, 16))
  }

  /** true si es null, JsonNull, o un array u objeto vacío. */
  fun isEmptyOrNull(value: JsonElement?): Boolean {
    // JsonNull is itself a JsonPrimitive, so it is handled before the type switch.
    if (value == null || value is JsonNull) return true
    return when (value) {
      is JsonArray -> value.isEmpty()
      is JsonObject -> value.isEmpty()
      else -> false
    }
  }

  /** Lista de archivo local (`type` es `file`). */
  fun isFileSource(list: JsonObject) = getStringValue(list, "type") == "file"

  /**
   * Identidad estable de una fuente: tipo, url, servidor y usuario. En file la identidad es el `name`.
   */
  fun listIdentity(list: JsonObject): String = if (isFileSource(list)) {
    // The identity is the list's toString form, e.g. type m3u with url "u" gives "[m3u, u, , ]".
    listOf("file", getStringValue(list, "name") ?: "").toString()
  } else {
    listOf(
      getStringValue(list, "type") ?: "",
      getStringValue(list, "url") ?: "",
      getStringValue(list, "server") ?: "",
      getStringValue(list, "username") ?: ""
    ).toString()
  }

  /** `version` como número si es un primitivo no string numérico; si no, null. */
  fun readVersion(obj: JsonObject): Double? =
    obj["version"].let { it as? JsonPrimitive }?.takeIf { !it.isString }?.content?.toDoubleOrNull()

  /** Validación estructural del snapshot; lanza [PremiumException] si no es un snapshot o backup v1. */
  fun parseSnapshot(json: JsonElement): Profile {
    val root = json as? JsonObject ?: throw PremiumException("not a snapshot")
    // The version must be a numeric 1; a string "1" is rejected, while 1 and 1.0 both match.
    if (getStringValue(root, "kind") != "ixdelio-snapshot" || readVersion(root) != 1.0)
      throw PremiumException("not a snapshot")
    val backup = root["backup"] as? JsonObject ?: throw PremiumException("not a backup")
    if (getStringValue(backup, "kind") != "tesla-hub-backup" || readVersion(backup) != 1.0)
      throw PremiumException("not a backup")
    val carBlock = getCarBlock(root)
    // A missing car block or one with another version yields no default lists.
    val values = (carBlock?.get("values") as? JsonObject) ?: emptyMap()
    val lists = (backup["lists"] as? JsonArray) ?: emptyList()
    val current = backup["current"] ?: JsonNull
    val favorites = (backup["favorites"] as? JsonObject) ?: JsonObject(emptyMap())
    val defaultLists = defaultListKeys.mapNotNull { k -> values[k]?.let { k to it } }.toMap()
    val snap = buildSnapshot(lists, current, favorites, defaultLists)
    // Sellos por valor (`car.stamps`): número finito por clave, truncado a Long.
    val stampsObj = carBlock?.get("stamps") as? JsonObject ?: emptyMap()
    val stamps = stampsObj.entries.mapNotNull { (k, el) ->
      val p = el as? JsonPrimitive
      val n = if (p != null && !p.isString) p.content.toDoubleOrNull() else null
      // NaN, infinities and non-numeric stamps are dropped; 12.9 becomes 12.
      if (n != null && n.isFinite()) k to n.toLong() else null
    }.toMap()
    // Las listas `file` del snapshot se devuelven aparte.
    val mirror = (snap.getValue("iptv-lists") as JsonArray).map { it as JsonObject }.filter(::isFileSource)
    return Profile(source = root, values = snap, stamps = stamps, mirror = mirror)
  }

  /** Sanea una lista IPTV -> objeto limpio, o null si el tipo no es m3u, xtream o file. */
  fun sanitizeList(list: JsonObject): JsonObject? {
    val type = getStringValue(list, "type")
    if (type == null || type !in arrayOf("m3u", "xtream", "file")) return null
    val out = mutableMapOf<String, JsonElement>()
    out["type"] = JsonPrimitive(type)
    // An empty or missing name becomes "Mi lista".
    out["name"] = JsonPrimitive(getTruncatedString(list, "name", 60).ifEmpty { "Mi lista" })
    if (type == "m3u") {
      out["url"] = JsonPrimitive(getTruncatedString(list, "url", 2000))
    } else if (type == "xtream") {
      out["server"] = JsonPrimitive(getTruncatedString(list, "server", 2000))
      out["username"] = JsonPrimitive(getTruncatedString(list, "username", 2000))
      out["password"] = JsonPrimitive(getTruncatedString(list, "password", 2000))
    }
    // file: solo tipo y nombre.
    return JsonObject(out)
  }

  /** El string de [key] recortado a [maxLength] caracteres, o "" si no hay string. */
  fun getTruncatedString(obj: JsonObject, key: String, maxLength: Int): String =
    getStringValue(obj, key)?.take(maxLength) ?: ""

  /** El contenido de [key] si es un primitivo string; si no, null. */
  fun getStringValue(obj: JsonObject, key: String): String? =
    (obj[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

  /** Hash corto (SHA-512, 12 bytes en Base64Url) de la serialización estable de [value]. */
  fun valueHash(value: JsonElement?): String {
    val digest = MessageDigest.getInstance("SHA-512").digest(toJsonText(value ?: JsonNull).encodeToByteArray())
    return Base64Url.encode(digest.copyOfRange(0, 12))
  }

  /**
   * Snapshot a partir de las listas (`lists`), la lista actual (`current`), los favoritos (`favorites`)
   * y las listas por defecto de `car.values` ([defaultLists]). Las listas se acotan a 50, se sanean y se
   * deduplican por id; los favoritos se restringen a [categories] y a `iptv:<id>` de las listas conservadas.
   */
  fun buildSnapshot(
    lists: List<JsonElement>,
    current: JsonElement,
    favorites: JsonObject,
    defaultLists: Map<String, JsonElement>
  ): LinkedHashMap<String, JsonElement> {
    val cleanLists = mutableListOf<JsonObject>()
    // The 50 cap applies before filtering, so invalid entries still use up slots.
    for (el in lists.take(50)) {
      val obj = el as? JsonObject ?: continue
      val id = getStringValue(obj, "id") ?: continue
      val clean = sanitizeList(obj) ?: continue
      // Id válido y una sola lista por id.
      if (idPattern.matches(id) && cleanLists.none { getStringValue(it, "id") == id })
        // The id goes first; the sanitized object never carries its own id.
        cleanLists.add(JsonObject(mapOf("id" to JsonPrimitive(id)) + clean))
    }
    // Built from the kept lists, so favorites for dropped or invalid lists disappear.
    val allowedCats = (categories + cleanLists.map { "iptv:${getStringValue(it, "id")}" }).toSet()
    val keptFavorites = mutableMapOf<String, JsonElement>()
    for ((key, value) in favorites) {
      // A non-array value drops the whole category.
      if (key !in allowedCats || value !is JsonArray) continue
      val ids = value.filter {
        val p = it as? JsonPrimitive
        p != null && p.isString && p.content.length <= 300
      }.take(5000)
      keptFavorites[key] = JsonArray(ids)
    }
    val currentId = (current as? JsonPrimitive)?.takeIf { it.isString }?.content
    val values = linkedMapOf<String, JsonElement>(
      "iptv-lists" to JsonArray(cleanLists),
      "iptv-current" to (if (currentId != null && cleanLists.any { getStringValue(it, "id") == currentId })
        JsonPrimitive(currentId) else JsonNull),
      "favorites" to JsonObject(keptFavorites)
    )
    // Every default key is written, whether or not it was present in defaultLists.
    for (k in defaultListKeys) values[k] = X25519Keys.sanitizeOrEmpty(defaultLists[k])
    return values
  }
}
