/*
 * Holds the revision returned by a snapshot upload, with a hand-written serializer that reads it
 * from the version field of a JSON object and writes it as a bare long.
 */
package app.premium

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.long

/** The answer of a snapshot upload: the snapshot's new revision. */
class SnapshotVersion(val version: Long) {
    companion object {
        fun serializer(): KSerializer<SnapshotVersion> = SnapshotVersionSerializer
    }
}

private object SnapshotVersionSerializer : KSerializer<SnapshotVersion> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("tv.ixdelio.app.premium.SnapshotVersion", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): SnapshotVersion {
        // Works only with a JSON decoder and an object body; any other decoder, or a body that is
        // not an object, fails with a ClassCastException.
        val obj = (decoder as JsonDecoder).decodeJsonElement() as JsonObject
        // For example, {"version": 7} yields 7; a missing version field fails the cast.
        return SnapshotVersion((obj["version"] as JsonPrimitive).long)
    }

    override fun serialize(encoder: Encoder, value: SnapshotVersion) {
        encoder.encodeLong(value.version)
    }
}
