package app.iptv

import kotlinx.serialization.json.JsonElement

// Tolerant readers of Xtream JSON (values come as numbers or strings, or are missing), on top of Utils.

/** Xtream category list entries. */
typealias SeriesCategory = XtreamCategory

internal fun objectOf(key: String, element: JsonElement?): JsonElement? = element?.let { Utils.getMember(key, it) }

internal fun JsonElement?.getInt(): Int? = this?.let { Utils.asInteger(it) }

internal fun JsonElement?.getLong(): Long? = this?.let { Utils.asLong(it) }

internal fun JsonElement?.getDouble(): Double? = this?.let { Utils.asDouble(it) }

internal fun JsonElement?.getBoolean(): Boolean = this != null && Utils.asBoolean(this)

internal fun JsonElement?.getString(): String? = this?.let { Utils.asNonEmptyString(it) }

@Suppress("UNCHECKED_CAST")
internal fun JsonElement?.getArray(): List<JsonElement> = if (this == null) emptyList() else Utils.asList(this) as List<JsonElement>

internal fun normalizeServerUrl(server: String): String = Utils.normalizeServerUrl(server)

/** One entry of get_*_categories; null without an id. */
internal fun parseCategory(element: JsonElement): SeriesCategory? {
    val id = objectOf("category_id", element).getString() ?: return null
    return XtreamCategory(id, objectOf("category_name", element).getString() ?: id, objectOf("parent_id", element).getString())
}

/** One entry of get_live_streams; null without a stream id. */
internal fun parseLiveStream(element: JsonElement): XtreamStream? {
    val id = objectOf("stream_id", element).getLong() ?: return null
    // The archive only counts when the server says the channel has one.
    val archiveDays = if (objectOf("tv_archive", element).getBoolean()) objectOf("tv_archive_duration", element).getInt() ?: 0 else 0
    return XtreamStream(
        id, objectOf("name", element).getString() ?: id.toString(), objectOf("num", element).getInt(),
        objectOf("stream_icon", element).getString(), objectOf("epg_channel_id", element).getString(),
        objectOf("category_id", element).getString(), objectOf("stream_type", element).getString(), archiveDays
    )
}
