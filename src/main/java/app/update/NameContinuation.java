/*
 * Holds EpgCache.loadCategories's state between calls: o keeps the object it receives in value,
 * sets label's sign bit and calls loadCategories again with a null first argument and itself.
 */
package app.update;

public final class NameContinuation extends eb.c_2 {
    public String name;
    public final EpgCache epgCache;
    public Object value;
    public int label;

    public NameContinuation(EpgCache epgCache, eb.c_2 continuation) {
        super(continuation);
        this.epgCache = epgCache;
    }

    @Override
    public final Object o(Object object) {
        this.value = object;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.epgCache.loadCategories(null, this);
    }
}
