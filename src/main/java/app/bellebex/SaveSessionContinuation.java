/*
 * Holds the suspended state of AccountRepository.load, keeping a Mutex, a MutableStateFlow and two
 * ints between resumptions. invokeSuspend saves the result, sets label's top bit and calls
 * load(this) again.
 */
package app.bellebex;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveSessionContinuation extends ContinuationImpl {
    public Mutex L$0;
    public MutableStateFlow L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final AccountRepository storage;

    public SaveSessionContinuation(AccountRepository repository, ContinuationImpl $completion) {
        super($completion);
        storage = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return storage.load(this);
    }
}
