// Forwarder (stand-in name): mc.PluginExceptions is kotlinx.serialization.internal.PluginExceptionsKt under
// another invented name; e(seen, goldenMask, descriptor) = throwMissingFieldException.
package mc;

public final class PluginExceptions {
    private PluginExceptions() {}

    public static void e(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
