// Forwarder (stand-in name): aQ names a kotlinx.coroutines dispatcher (Dispatchers.Default); the field is the real one.
package zb;

public final class k0_2 {
    private k0_2() {}

    public static final kotlinx.coroutines.CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();
}
