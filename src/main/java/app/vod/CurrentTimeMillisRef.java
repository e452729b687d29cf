/*
 * Wraps System.currentTimeMillis as a zero-argument reference; the shared CURRENT_TIME_MILLIS
 * instance's c() returns the current time in milliseconds as a Long.
 */
package app.vod;

public final class CurrentTimeMillisRef
  extends ob.h_2 implements nb.a_2 {
  public static final CurrentTimeMillisRef CURRENT_TIME_MILLIS = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

  @Override
  public final Object c() {
    return Long.valueOf(System.currentTimeMillis());
  }

  public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
