/*
 * Holds the suspended state of AccountRepository.currentKey, which is only the result and label.
 * invokeSuspend saves the result, sets label's top bit and re-enters currentKey with this frame.
 */
package app.bellebex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadLibraryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountRepository storage;

    public LoadLibraryContinuation(AccountRepository repository, ContinuationImpl $completion) {
        super($completion);
        storage = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return storage.currentKey(this);
    }
}
