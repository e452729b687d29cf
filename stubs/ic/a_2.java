// Forwarder (stand-in name): ic.a_2 is kotlinx.serialization.KSerializer under its minified name. It extends
// the real interface, so every ic.a_2 is a real KSerializer for the library. The minified built-in
// serializers (mc.d1_2, mc.c_2 ...) are mc.ForwardingSerializer wrappers around the real ones.
package ic;

public interface a_2<T> extends kotlinx.serialization.KSerializer<T> {
}
