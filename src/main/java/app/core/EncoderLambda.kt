package app.core

import kotlinx.serialization.json.JsonBuilder

/**
 * JSON settings the VOD catalog repository uses: kind 12 for its saved state files (catalogs.json,
 * addon-settings.json), kind 19 for media server answers. Both read files or answers that may carry
 * fields this version does not know.
 */
class EncoderLambda(val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        if (kind == 19) builder.isLenient = true
    }
}
