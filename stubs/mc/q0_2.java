// Forwarder (stand-in name): mc.q0_2 is kotlinx.serialization.internal.PluginExceptionsKt; members hand on to it.
package mc;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class q0_2 {
    private q0_2() {}

    public static void e(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
