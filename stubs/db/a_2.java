// Forwarder (stand-in name): db.a_2 is kotlin.coroutines.intrinsics.CoroutineSingletons; the field is the real
// COROUTINE_SUSPENDED marker.
package db;

public final class a_2 {
    private a_2() {}

    public static final kotlin.coroutines.intrinsics.CoroutineSingletons COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
}
