/*
 * Exposes System.currentTimeMillis as one shared no-argument Function0, so code that takes a clock
 * function gets wall-clock milliseconds.
 */
package app.iptv;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisRef extends ob.h_2 implements Function0 {
    public static final CurrentTimeMillisRef INSTANCE = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // nb.Function0
    public final Object invoke() {
        // Each call returns a fresh boxed reading; nothing is cached between calls.
        return Long.valueOf(System.currentTimeMillis());
    }
}
