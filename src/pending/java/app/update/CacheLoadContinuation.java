/*
 * Saved state handed to CacheManager.loadStations between resumptions.
 */
package app.update;

import app.core.MediaType;

public final class CacheLoadContinuation extends eb.c_2 {

    public MediaType mediaType;

    public String key;

    public long startedAt;

    public Object result;

    public int label;

    public final CacheManager cacheManager;

    public CacheLoadContinuation(CacheManager cacheManager, eb.c_2 completion) {
        super(completion);
        this.cacheManager = cacheManager;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Sets label's top bit while keeping its lower bits, then re-enters loadStations with this
        // object and null for the other three arguments.
        this.label |= Integer.MIN_VALUE;
        return CacheManager.loadStations(this.cacheManager, null, null, null, this);
    }
}
