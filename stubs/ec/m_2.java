// Forwarder (stand-in name): aQ names a kotlinx.coroutines dispatcher (MainDispatcherLoader.dispatcher = Dispatchers.Main); the field is the real one.
package ec;

public final class m_2 {
    private m_2() {}

    public static final kotlinx.coroutines.MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();
}
