// Forwarder (stand-in name): lc.b_2 is kotlinx.serialization.encoding.Decoder under its minified name: the
// oc.e0_2 coder wrapper around the real Decoder (a(descriptor) = beginStructure).
package lc;

public class b_2 extends a_2 {
    public b_2(kotlinx.serialization.encoding.Decoder decoder) {
        super(null, null, decoder, null);
    }

    public static b_2 of(kotlinx.serialization.encoding.Decoder decoder) {
        return new b_2(decoder);
    }
}
