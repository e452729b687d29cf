/*
 * Keeps the suspended state of PremiumApi.fetchAppLink. invokeSuspend stores the result, sets the
 * top bit of label, and re-enters fetchAppLink with this object as its continuation.
 */
package app.premium;

import coroutines.ContinuationImpl;

public final class WrapContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final PremiumApi owner;

    public WrapContinuation(PremiumApi premiumApi, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = premiumApi;
    }

    @Override
    public final Object invokeSuspend(Object result) throws HttpException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAppLink(null, this);
    }
}
