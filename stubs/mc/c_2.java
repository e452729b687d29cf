// Forwarder (stand-in name): new mc.c_2(element) is ListSerializer(element) (the library's ArrayListSerializer).
package mc;

public final class c_2 extends ForwardingSerializer {
    public c_2(kotlinx.serialization.KSerializer element) {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(element));
    }
}
