// Forwarder (stand-in name): cb.i_2 is kotlin.coroutines.EmptyCoroutineContext; k is the real INSTANCE.
package cb;

public final class i_2 {
    private i_2() {}

    public static final kotlin.coroutines.EmptyCoroutineContext k = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
