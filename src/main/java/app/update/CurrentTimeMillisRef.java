/*
 * Function reference of arity zero to System.currentTimeMillis; each c() call reads the wall clock
 * again and returns the milliseconds boxed as a Long.
 */
package app.update;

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
