/*
 * Exposes System.currentTimeMillis as a no-argument function. INSTANCE hands the target class,
 * method name and JVM signature to the reference base, and invoke returns the current time boxed
 * as a Long.
 */
package app.premium;

import kotlin.jvm.functions.Function0;
import intrinsics.FunctionReferenceBase;

public final class CurrentTimeMillisRef extends FunctionReferenceBase implements Function0 {
    public static final CurrentTimeMillisRef INSTANCE = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
