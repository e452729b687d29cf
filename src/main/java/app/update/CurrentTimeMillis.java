/*
 * Wraps System.currentTimeMillis as a zero-argument function object; the one shared INSTANCE is
 * built in the static block, and each call to c returns the current epoch milliseconds boxed as a
 * Long.
 */
package app.update;

public final class CurrentTimeMillis extends ob.h_2 implements nb.a_2 {
    public static final CurrentTimeMillis INSTANCE;

    static {
        CurrentTimeMillis currentTimeMillis = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
        INSTANCE = currentTimeMillis;
    }

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
