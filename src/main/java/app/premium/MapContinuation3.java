/*
 * Continuation for SyncManager.pushLocalValues that holds the result, a label and a saved
 * LinkedHashMap. Resuming it stores the result, sets the top bit of label with Integer.MIN_VALUE
 * and calls pushLocalValues again with itself as the argument.
 */
package app.premium;

import eb.ContinuationImpl;
import java.util.LinkedHashMap;

public final class MapContinuation3 extends ContinuationImpl {
    public final SyncManager syncManager;
    public Object result;
    public int label;
    public LinkedHashMap savedLinkedMap;

    public MapContinuation3(final SyncManager syncManager, final ContinuationImpl continuation) {
        super(continuation);
        this.syncManager = syncManager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.syncManager.pushLocalValues(this);
    }
}
