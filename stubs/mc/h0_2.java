// Forwarder (stand-in name): new mc.h0_2(value) is MapSerializer(String, value) (the library's
// LinkedHashMapSerializer; R8 dropped the constant String key argument).
package mc;

public final class h0_2 extends ForwardingSerializer {
    public h0_2(kotlinx.serialization.KSerializer value) {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(
                kotlinx.serialization.internal.StringSerializer.INSTANCE, value));
    }
}
