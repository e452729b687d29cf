/*
 * Resume object that stores each incoming value in result, sets the sign bit of label and
 * re-enters AccountRepository.load(null, this) on its repository.
 */
package app.premium;

import app.account.AccountRepository;
import kotlin.coroutines.Continuation;
import eb.ContinuationImpl;

public final class DeviceSuspendState extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccountRepository y;

    public DeviceSuspendState(AccountRepository accountRepository, Continuation continuation) {
        super(continuation);
        this.y = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes here; the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.y.load(null, this);
    }
}
