/*
 * Holds the state needed to resume TraktSyncManager.reportProgress: a VodRef, an ItemSource, a
 * Progress and two floats, plus the last result and a label.
 */
package app.vod;

public final class PlaybackContinuation extends eb.c_2 {
    public VodRef L$0;
    public ItemSource L$1;
    public Progress L$2;
    public float F$0;
    public float F$1;
    public Object result;
    public int label;
    public final TraktSyncManager this$0;

    public PlaybackContinuation(TraktSyncManager traktSyncManager, eb.c_2 continuation) {
        super(continuation);
        this.this$0 = traktSyncManager;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Every argument except the manager and this is passed as null or 0.0f.
        return TraktSyncManager.reportProgress(this.this$0, null, null, 0.0f, this);
    }
}
