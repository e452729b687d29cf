// Forwarder (stand-in name): new mc.v_2(serialName, values) is the library's EnumSerializer.
package mc;

public final class v_2 extends ForwardingSerializer {
    @SuppressWarnings("unchecked")
    public v_2(String serialName, Enum[] values) {
        super(new kotlinx.serialization.internal.EnumSerializer(serialName, values));
    }
}
