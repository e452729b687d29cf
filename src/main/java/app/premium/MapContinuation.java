package app.premium;

import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
    public nb.c_2 block;
    public kotlinx.coroutines.sync.Mutex lock;
    public LinkedHashMap map;
    public Object value;
    public int count;
    public int index;
    public Object result;
    public int label;
    public final SyncManager syncManager;

    public MapContinuation(SyncManager syncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.syncManager = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label first to mark the call as a resume; the other argument is
        // passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.syncManager.pushChanges(null, this);
    }
}
