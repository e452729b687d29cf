package app.bellebex;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of setup. The L$ and I$ fields hold its locals between resumptions.
 */
public final class SessionContinuation extends ContinuationImpl {
    public String L$0;
    public BellebexSession L$1;
    public Mutex L$2;
    public int I$0;
    public Object result;
    public int label;
    public final AccountRepository storage;

    public SessionContinuation(AccountRepository repository, ContinuationImpl $completion) {
        super($completion);
        storage = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The top bit of label marks this as a resumed frame, so setup reuses this object.
        label |= 0x80000000;
        return storage.setup(null, this);
    }
}
