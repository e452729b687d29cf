// Forwarder (stand-in name): zb.CoroutineUtilsKt holds the kotlinx.coroutines builders (BuildersKt, CoroutineScopeKt,
// DelayKt, JobKt, SupervisorKt, merged by R8) under a minified or renamed name. Where R8 dropped defaulted
// arguments the $default mask is kept and read as Kotlin does. Members only hand on to the real library.
package zb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class CoroutineUtilsKt {
    private CoroutineUtilsKt() {}

    /** launch$default(scope, context, block, mask): mask bit 0 = default context; the start argument was dropped. */
    public static Job u(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
    /**
     * Unlike the library's launch, which takes a CoroutineStart, this launch takes the $default
     * mask instead, so every job it starts uses CoroutineStart.DEFAULT.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) { return u(scope, context, block, mask); }
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) { return u(scope, context, block, mask); }
    /**
     * Only mask bit 0 is read, and the start is always CoroutineStart.DEFAULT; the library's
     * async$default also reads bit 1 for a start the caller passes, which this stub has no
     * parameter for.
     */
    public static Deferred async(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.async(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
    public static Object D(CoroutineContext context, Function2 block, Continuation continuation) { return BuildersKt.withContext(context, block, continuation); }
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) { return BuildersKt.withContext(context, block, continuation); }
    public static Object i(long millis, Continuation continuation) { return kotlinx.coroutines.DelayKt.delay(millis, continuation); }
    public static Object delay(long millis, Continuation continuation) { return kotlinx.coroutines.DelayKt.delay(millis, continuation); }
    public static CoroutineScope b(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }
    /** SupervisorJob(parent = null). */
    public static kotlinx.coroutines.CompletableJob c() { return kotlinx.coroutines.SupervisorKt.SupervisorJob(null); }
    public static Object h(Function2 block, Continuation continuation) { return CoroutineScopeKt.coroutineScope(block, continuation); }
    public static Object coroutineScope(Function2 block, Continuation continuation) { return CoroutineScopeKt.coroutineScope(block, continuation); }
    public static void f(CoroutineScope scope, java.util.concurrent.CancellationException cause) { CoroutineScopeKt.cancel(scope, cause); }
    public static Job n(CoroutineContext context) { return JobKt.getJob(context); }
    public static Job getJob(CoroutineContext context) { return JobKt.getJob(context); }
    public static void j(CoroutineContext context) { JobKt.ensureActive(context); }
    public static boolean r(CoroutineContext context) { return JobKt.isActive(context); }
    /** job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler). */
    public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, Function1 handler) { return job.invokeOnCompletion(onCancelling, true, handler); }
}
