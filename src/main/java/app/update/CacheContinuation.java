/*
 * Carries EpgCache.purgeExpired's state between calls: o stores the object it receives in value,
 * sets label's sign bit and re-enters purgeExpired, passing itself.
 */
package app.update;

public final class CacheContinuation extends eb.c_2 {
    public final EpgCache epgCache;
    public Object value;
    public int label;

    public CacheContinuation(EpgCache epgCache, eb.c_2 continuation) {
        super(continuation);
        this.epgCache = epgCache;
    }

    @Override
    public final Object o(Object object) {
        this.value = object;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.epgCache.purgeExpired(this);
    }
}
