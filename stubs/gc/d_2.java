// Forwarder (stand-in name): mQ names a kotlinx.coroutines dispatcher (Dispatchers.IO); the field is the real one.
package gc;

public final class d_2 {
    private d_2() {}

    public static final kotlinx.coroutines.CoroutineDispatcher m = kotlinx.coroutines.Dispatchers.getIO();
}
