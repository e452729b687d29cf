// Forwarder (stand-in name): base.ResultKt is kotlin.ResultKt (R8 merged kotlin.LazyKt into the minified host).
// Members only hand on to the real kotlin.ResultKt / kotlin.LazyKt / kotlin.ExceptionsKt.
package base;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Unlike kotlin.ResultKt, this class has e, b, c and d, which are one-letter copies of
 * throwOnFailure, createFailure and the two lazy overloads.
 */
public final class ResultKt {
    private ResultKt() {}

    public static void e(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    public static Object b(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
    public static kotlin.Lazy c(LazyThreadSafetyMode mode, Function0 initializer) { return kotlin.LazyKt.lazy(mode, initializer); }
    public static kotlin.Lazy d(Function0 initializer) { return kotlin.LazyKt.lazy(initializer); }

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    public static Object createFailure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
    public static kotlin.Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) { return kotlin.LazyKt.lazy(mode, initializer); }
    public static kotlin.Lazy lazy(Function0 initializer) { return kotlin.LazyKt.lazy(initializer); }
    public static void addSuppressed(Throwable target, Throwable exception) { kotlin.ExceptionsKt.addSuppressed(target, exception); }
}
