/*
 * Keeps the suspended state of AccountHandler.handle. On resumption it stores the result, sets the
 * sign bit of label, and calls handle again with itself as the continuation.
 */
package app.settings;

import app.account.AccountHandler;
import kotlin.coroutines.Continuation;
import eb.ContinuationImpl;

/* Continuation state for AccountHandler.handle; the sign bit of label marks a resumed call. */
public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountHandler handler;

    public ContinuationWrapper(AccountHandler handler, Continuation completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting bit 31 leaves the lower bits, which hold the saved position, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, this);
    }
}
