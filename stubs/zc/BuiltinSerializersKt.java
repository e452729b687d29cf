// Forwarder (stand-in name): zc.BuiltinSerializersKt is kotlinx.serialization.builtins.BuiltinSerializersKt (getNullable).
// Members only hand on to the real library.
package zc;

import kotlinx.serialization.KSerializer;

public final class BuiltinSerializersKt {
    private BuiltinSerializersKt() {}

    // Wrapped as an ic.a_2 (mc.ForwardingSerializer) because the callers put the
    // result in ic.a_2 / KSerializer arrays; every call hands on to the real nullable serializer.
    public static mc.ForwardingSerializer u(KSerializer serializer) { return new mc.ForwardingSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer)); }
    public static mc.ForwardingSerializer getNullable(KSerializer serializer) { return u(serializer); }
}
