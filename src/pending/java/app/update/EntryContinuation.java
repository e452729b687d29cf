/*
 * Keeps EpgCache.refresh's state between calls, with entry, count and index slots beside it; o
 * saves the object it receives in value, sets label's sign bit and re-enters refresh with itself.
 */
package app.update;

public final class EntryContinuation extends eb.c_2 {
    public final EpgCache epgCache;
    public hc.a_2 entry;
    public int count;
    public int index;
    public Object value;
    public int label;

    public EntryContinuation(EpgCache epgCache, eb.c_2 continuation) {
        super(continuation);
        this.epgCache = epgCache;
    }

    @Override
    public final Object o(Object object) {
        this.value = object;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.epgCache.refresh(this);
    }
}
