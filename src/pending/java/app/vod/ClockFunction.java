/*
 * Wraps System.currentTimeMillis as a Function0 that can be passed where a clock is expected. Each
 * invoke reads the clock again and returns the time boxed as a Long.
 */
package app.vod;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClockFunction<R> extends FunctionReferenceImpl implements Function0<R> {
    public static final ClockFunction<?> CURRENT_TIME_MILLIS = new ClockFunction<>(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public ClockFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final R invoke() {
        // The cast to R is unchecked, so callers must treat R as Long.
        return (R) Long.valueOf(System.currentTimeMillis());
    }
}
