/*
 * Resume object for AccountRepository.load. Each resumption stores the incoming value in result,
 * sets the sign bit of label and calls load(null, this) on the held repository.
 */
package app.premium;

import app.account.AccountRepository;
import kotlin.coroutines.Continuation;
import eb.ContinuationImpl;

public final class CineSuspendState extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccountRepository y;

    public CineSuspendState(AccountRepository accountRepository, Continuation continuation) {
        super(continuation);
        this.y = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.y.load(null, this);
    }
}
