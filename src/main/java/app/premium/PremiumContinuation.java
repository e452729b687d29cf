/*
 * Continuation for SyncManager.cancelPremium that carries a saved object, two ints and a Mutex
 * besides the result and label. On resume it stores the result, sets label's top bit with
 * Integer.MIN_VALUE and calls cancelPremium with itself.
 */
package app.premium;

import eb.ContinuationImpl;

public final class PremiumContinuation extends ContinuationImpl {
    public final SyncManager syncManager;
    public Object result;
    public int label;
    public Object savedValue;
    public int savedInt;
    public int otherSavedInt;
    public kotlinx.coroutines.sync.Mutex lock;

    public PremiumContinuation(final SyncManager syncManager, final ContinuationImpl continuation) {
        super(continuation);
        this.syncManager = syncManager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.syncManager.cancelPremium(this);
    }
}
