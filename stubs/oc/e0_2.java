// Forwarder (stand-in name): oc.e0_2 is the library's JSON streaming coder (StreamingJsonEncoder/Decoder),
// which the app's serializers use as Encoder, CompositeEncoder and CompositeDecoder under renamed methods.
// Here it wraps the real Encoder/Decoder the library hands in, and each renamed method hands on to the real
// one (encoder side: a, w, u, n, l, c, p, q(4 args), v(1 arg); decoder side: a, y, x, s, h, v(2 args), d, f,
// q(1 arg)). R8 dropped the index argument of shouldEncodeElementDefault; JSON ignores it.
package oc;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@SuppressWarnings({"rawtypes", "unchecked"})
public class e0_2 {
    // Unlike the real streaming coder, which is itself the encoder or decoder, this one wraps up
    // to four parts. Which of them are null decides the side, and of(encoder) fills only encoder.
    public final Encoder encoder;
    public final CompositeEncoder out;
    public final Decoder decoder;
    public final CompositeDecoder in;

    public e0_2(Encoder encoder, CompositeEncoder out, Decoder decoder, CompositeDecoder in) {
        this.encoder = encoder;
        this.out = out;
        this.decoder = decoder;
        this.in = in;
    }

    public static e0_2 of(Encoder encoder) {
        return new e0_2(encoder, null, null, null);
    }

    /** beginStructure, on whichever side this coder is. */
    public lc.a_2 a(SerialDescriptor descriptor) {
        // A non-null decoder makes this the decoder side, so the decoder's beginStructure is used
        // even when encoder is also set.
        if (decoder != null) {
            return new lc.a_2(null, null, null, decoder.beginStructure(descriptor));
        }
        return new lc.a_2(null, encoder.beginStructure(descriptor), null, null);
    }

    public final lc.a_2 beginStructure(SerialDescriptor descriptor) { return a(descriptor); }

    // encoder side
    public final boolean w(SerialDescriptor d) { return out.shouldEncodeElementDefault(d, 0); }
    public final boolean shouldEncodeElementDefault(SerialDescriptor d) { return out.shouldEncodeElementDefault(d, 0); }
    public final boolean shouldEncodeElementDefault(SerialDescriptor d, int i) { return out.shouldEncodeElementDefault(d, i); }
    public final void u(SerialDescriptor d, int i, String v) { out.encodeStringElement(d, i, v); }
    public final void encodeStringElement(SerialDescriptor d, int i, String v) { out.encodeStringElement(d, i, v); }
    public final void n(SerialDescriptor d, int i, long v) { out.encodeLongElement(d, i, v); }
    public final void encodeLongElement(SerialDescriptor d, int i, long v) { out.encodeLongElement(d, i, v); }
    // The renamed int writer takes index and value first and the descriptor last, unlike
    // encodeIntElement(d, i, v); both are plain ints, so swapping them is not caught.
    public final void l(int i, int v, SerialDescriptor d) { out.encodeIntElement(d, i, v); }
    public final void encodeIntElement(SerialDescriptor d, int i, int v) { out.encodeIntElement(d, i, v); }
    public final void c(SerialDescriptor d, int i, boolean v) { out.encodeBooleanElement(d, i, v); }
    public final void encodeBooleanElement(SerialDescriptor d, int i, boolean v) { out.encodeBooleanElement(d, i, v); }
    public final void encodeDoubleElement(SerialDescriptor d, int i, double v) { out.encodeDoubleElement(d, i, v); }
    public final void p(SerialDescriptor d, int i, SerializationStrategy s, Object v) { out.encodeNullableSerializableElement(d, i, s, v); }
    public final void encodeNullableSerializableElement(SerialDescriptor d, int i, SerializationStrategy s, Object v) { out.encodeNullableSerializableElement(d, i, s, v); }
    public final void q(SerialDescriptor d, int i, SerializationStrategy s, Object v) { out.encodeSerializableElement(d, i, s, v); }
    public final void encodeSerializableElement(SerialDescriptor d, int i, SerializationStrategy s, Object v) { out.encodeSerializableElement(d, i, s, v); }

    /** v(descriptor) ends an encoded structure. */
    public final void v(SerialDescriptor d) { endStructure(d); }

    /** endStructure, on whichever side this coder is. */
    public final void endStructure(SerialDescriptor d) {
        // The side is chosen here by in, not by decoder as in a(descriptor).
        if (in != null) {
            in.endStructure(d);
        } else {
            out.endStructure(d);
        }
    }

    // decoder side
    public final void q(SerialDescriptor d) { endStructure(d); }
    public final int y(SerialDescriptor d) { return in.decodeElementIndex(d); }
    public final int decodeElementIndex(SerialDescriptor d) { return in.decodeElementIndex(d); }
    public final String x(SerialDescriptor d, int i) { return in.decodeStringElement(d, i); }
    public final String decodeStringElement(SerialDescriptor d, int i) { return in.decodeStringElement(d, i); }
    public final int s(SerialDescriptor d, int i) { return in.decodeIntElement(d, i); }
    public final int decodeIntElement(SerialDescriptor d, int i) { return in.decodeIntElement(d, i); }
    public final long h(SerialDescriptor d, int i) { return in.decodeLongElement(d, i); }
    public final long decodeLongElement(SerialDescriptor d, int i) { return in.decodeLongElement(d, i); }
    public final boolean v(SerialDescriptor d, int i) { return in.decodeBooleanElement(d, i); }
    public final boolean decodeBooleanElement(SerialDescriptor d, int i) { return in.decodeBooleanElement(d, i); }
    public final double decodeDoubleElement(SerialDescriptor d, int i) { return in.decodeDoubleElement(d, i); }
    public final Object d(SerialDescriptor d, int i, DeserializationStrategy s, Object old) { return in.decodeSerializableElement(d, i, s, old); }
    public final Object decodeSerializableElement(SerialDescriptor d, int i, DeserializationStrategy s, Object old) { return in.decodeSerializableElement(d, i, s, old); }
    public final Object f(SerialDescriptor d, int i, DeserializationStrategy s, Object old) { return in.decodeNullableSerializableElement(d, i, s, old); }
    public final Object decodeNullableSerializableElement(SerialDescriptor d, int i, DeserializationStrategy s, Object old) { return in.decodeNullableSerializableElement(d, i, s, old); }
}
