/*
 * Keeps the saved state for AddonManager.fetchAddOnManifest: two strings, a long, the last result
 * and a label. invokeSuspend stores the result, sets the top bit of label and calls that method
 * again, passing nulls, zero and this object in place of its arguments.
 */
package addons2;

import core.AddonManager;
import errors.FetchException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddonSuspendContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public long J$0;
    public Object result;
    public int label;
    public final AddonManager this$0;

    public AddonSuspendContinuation(AddonManager addonManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = addonManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws FetchException {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.fetchAddOnManifest(null, null, 0L, this);
    }
}
