/*
 * Continuation for ConfigStore.updateState that keeps two ints, a Mutex and two nb.c_2 values with
 * the result and label. Resuming it stores the result, sets label's top bit and calls updateState
 * with null first and itself second.
 */
package app.premium;

import eb.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public final ConfigStore configStore;
    public Object result;
    public int label;
    public int savedInt;
    public int otherSavedInt;
    public kotlinx.coroutines.sync.Mutex lock;
    public nb.c_2 savedFunction;
    public nb.c_2 otherSavedFunction;

    public SyncContinuation(final ConfigStore configStore, final ContinuationImpl continuation) {
        super(continuation);
        this.configStore = configStore;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.configStore.updateState(null, this);
    }
}
