// Forwarder (stand-in name): lc.a_2 is kotlinx.serialization.encoding.CompositeDecoder (also used as a
// CompositeEncoder) under its minified name: the oc.e0_2 coder wrapper (see there).
package lc;

public class a_2 extends oc.e0_2 {
    public a_2(kotlinx.serialization.encoding.Encoder encoder, kotlinx.serialization.encoding.CompositeEncoder out,
               kotlinx.serialization.encoding.Decoder decoder, kotlinx.serialization.encoding.CompositeDecoder in) {
        super(encoder, out, decoder, in);
    }
}
