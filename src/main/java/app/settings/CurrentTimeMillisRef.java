/*
 * Exposes, through the single shared INSTANCE, a zero-argument function reference to
 * System.currentTimeMillis whose c() returns the current wall-clock time in milliseconds as a
 * boxed Long.
 */
package app.settings;

public final class CurrentTimeMillisRef extends ob.h_2 implements nb.a_2 {
    public static final CurrentTimeMillisRef INSTANCE = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
