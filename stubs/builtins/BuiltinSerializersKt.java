// Forwarder (stand-in name): builtins.BuiltinSerializersKt is kotlinx.serialization.builtins.BuiltinSerializersKt (getNullable).
// Members only hand on to the real library.
package builtins;

import kotlinx.serialization.KSerializer;

public final class BuiltinSerializersKt {
    private BuiltinSerializersKt() {}

    public static KSerializer u(KSerializer serializer) { return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer); }
    public static KSerializer getNullable(KSerializer serializer) { return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer); }
}
