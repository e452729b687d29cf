// Stand-in (forwarder): invented name of kotlinx.coroutines.Dispatchers; io = Dispatchers.IO.
package app.concurrent;

public final class TaskDispatchers {
    private TaskDispatchers() {}
    public static final kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
}
