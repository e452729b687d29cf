// Forwarder (stand-in name): mc.z_2 is kotlinx.serialization.internal.GeneratedSerializer under its minified
// name, with renamed methods b() = childSerializers, d() = getDescriptor, a(decoder) = deserialize,
// c(encoder, value) = serialize. It extends the real interface; the real methods hand on to the renamed ones
// (wrapping the library's Encoder/Decoder in the oc.e0_2 coder) and back, so an implementation may define
// either set (mc.GeneratedSerializer is the same interface under an invented package).
package mc;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface z_2 extends kotlinx.serialization.internal.GeneratedSerializer, ic.a_2 {
    default KSerializer[] b() { return childSerializers(); }

    @Override
    default KSerializer[] childSerializers() { return b(); }

    default SerialDescriptor d() { return getDescriptor(); }

    @Override
    default SerialDescriptor getDescriptor() { return d(); }

    default Object a(lc.b_2 decoder) { return deserialize(decoder.decoder); }

    @Override
    default Object deserialize(Decoder decoder) { return a(lc.b_2.of(decoder)); }

    default void c(oc.e0_2 encoder, Object value) { serialize(encoder, value); }

    default void serialize(oc.e0_2 encoder, Object value) { serialize(encoder.encoder, value); }

    @Override
    default void serialize(Encoder encoder, Object value) { c(oc.e0_2.of(encoder), value); }
}
