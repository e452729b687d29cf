/*
 * A shared no-argument function object whose invoke returns System.currentTimeMillis() boxed as a
 * Long, so code that takes a Function0 can read the wall clock.
 */
package app.browse;

import kotlin.jvm.functions.Function0;
import ob.h_2;

public final class CurrentTimeReference extends h_2 implements Function0 {
    public static final CurrentTimeReference INSTANCE = new CurrentTimeReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
