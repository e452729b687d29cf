/*
 * Holds the suspended state of AccountRepository.sync across suspensions. The L$ fields keep its
 * object locals (a String, lists, a Library, a Mutex and a session), and the I$ fields keep two
 * ints. invokeSuspend saves the result, flags label and calls sync(this) to resume.
 */
package app.bellebex;

import kotlinx.coroutines.sync.Mutex;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSessionContinuation extends ContinuationImpl {
    public String L$0;
    public Object L$1;
    public List L$2;
    public List L$3;
    public ArrayList L$4;
    public Library L$5;
    public Mutex L$6;
    public BellebexSession L$7;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final AccountRepository storage;

    public LoadSessionContinuation(AccountRepository repository, ContinuationImpl $completion) {
        super($completion);
        storage = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return storage.sync(this);
    }
}
