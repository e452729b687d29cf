/*
 * Holds the state needed to resume TraktSyncManager.searchTmdb; o records the result, flags
 * label's sign bit and calls searchTmdb with null for every argument except this.
 */
package app.vod;

public final class ContinuationState extends eb.c_2 {
    public String L$0;
    public Integer L$1;
    public TraktJsonKt L$2;
    public Object result;
    public int label;
    public final TraktSyncManager this$0;

    public ContinuationState(TraktSyncManager traktSyncManager, eb.c_2 continuation) {
        super(continuation);
        this.this$0 = traktSyncManager;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchTmdb(null, null, null, null, this);
    }
}
