/*
 * Wraps System.currentTimeMillis as one shared zero-argument function object; c() reads the clock
 * afresh on each call and returns the milliseconds boxed as a Long.
 */
package app.iptv;

public final class CurrentTimeMillisFunction extends ob.h_2 implements nb.a_2 {
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c() {
        return System.currentTimeMillis();
    }
}
