/*
 * Keeps the paused state of refreshToken for one TraktSyncManager: a Mutex, a flag, an int, a step
 * label and the value it resumes with.
 */
package app.vod;

public final class ProbeContinuation extends eb.c_2 {
    public kotlinx.coroutines.sync.Mutex L$0;
    public boolean Z$0;
    public int I$0;
    public int label;
    public Object result;

    public final TraktSyncManager outer;

    public ProbeContinuation(TraktSyncManager traktSyncManager, eb.c_2 continuation) {
        super(continuation);
        this.outer = traktSyncManager;
    }

    @Override
    public final Object o(Object obj) throws ApiErrorException {
        this.result = obj;
        // The OR sets the sign bit and keeps the low bits, so a label of 2 becomes 0x80000002
        // before refreshToken(false, this) is entered again.
        this.label |= Integer.MIN_VALUE;
        return this.outer.refreshToken(false, this);
    }
}
