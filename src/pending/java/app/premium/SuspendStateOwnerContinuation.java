/*
 * Holds resume state for a suspended PremiumApi.fetchSnapshot call and re-enters that method when
 * resumed.
 */
package app.premium;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateOwnerContinuation extends ContinuationImpl {
    public final PremiumApi owner;
    public Object result;
    public int state;

    public SuspendStateOwnerContinuation(PremiumApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws HttpException {
        this.result = obj;
        // Sets the sign bit of state, keeping its other bits, then calls fetchSnapshot with null
        // arguments and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.fetchSnapshot(null, null, this);
    }
}
