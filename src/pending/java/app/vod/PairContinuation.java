/*
 * Holds the state needed to resume TraktSyncManager.fetchUsername: a JsonObject, two untyped
 * values and two TraktJsonKt values.
 */
package app.vod;

public final class PairContinuation extends eb.c_2 {
    public kotlinx.serialization.json.JsonObject L$0;
    public Object L$1;
    public Object L$2;
    public TraktJsonKt L$3;
    public TraktJsonKt L$4;
    public Object result;
    public int label;
    public final TraktSyncManager this$0;

    public PairContinuation(TraktSyncManager traktSyncManager, eb.c_2 continuation) {
        super(continuation);
        this.this$0 = traktSyncManager;
    }

    @Override
    public final Object o(Object result) throws ApiErrorException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Calls the static fetchUsername with the manager and this object, so an ApiErrorException
        // from it passes straight out of o.
        return TraktSyncManager.fetchUsername(this.this$0, null, this);
    }
}
