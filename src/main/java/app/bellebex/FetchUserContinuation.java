/*
 * Holds result and label for resuming AlleNoApi.fetchUser; invokeSuspend calls fetchUser again
 * with a null argument and this object.
 */
package app.bellebex;

import app.alleno.AlleNoApi;
import eb.ContinuationImpl;

public final class FetchUserContinuation extends ContinuationImpl {
    public Object result;
    public final AlleNoApi service;
    public int label;

    public FetchUserContinuation(AlleNoApi alleNoApi, ContinuationImpl continuation) {
        super(continuation);
        this.service = alleNoApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result, flag the resume and re-enter the suspended call
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchUser(null, this);
    }
}
