/*
 * Continuation holding a cc.y_2 object, a saved SyncManager, an int and a Mutex with the result
 * and label. It accepts any Continuation as parent, and resuming it stores the result, sets
 * label's top bit and passes itself to the object's a method.
 */
package app.premium;

import kotlin.coroutines.Continuation;
import eb.ContinuationImpl;

public final class PremiumContinuationS3 extends ContinuationImpl {
    public final cc.y_2 callbackRouter;
    public Object result;
    public int label;
    public SyncManager savedManager;
    public int savedInt;
    public kotlinx.coroutines.sync.Mutex lock;

    public PremiumContinuationS3(final cc.y_2 callbackRouter, final Continuation continuation) {
        super(continuation);
        this.callbackRouter = callbackRouter;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.callbackRouter.a(this);
    }
}
