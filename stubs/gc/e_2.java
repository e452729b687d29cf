// Forwarder (stand-in name): aQ names a kotlinx.coroutines dispatcher (Dispatchers.Default (DefaultScheduler)); the field is the real one.
package gc;

public final class e_2 {
    private e_2() {}

    public static final kotlinx.coroutines.CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();
}
