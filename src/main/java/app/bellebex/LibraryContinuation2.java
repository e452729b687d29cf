/*
 * Carries the suspended state of AccountRepository.reset: the resume label, the last result, a
 * saved int and a saved Mutex; resuming stores the result, sets the label's sign bit and calls
 * reset again with this continuation.
 */
package app.bellebex;

import eb.ContinuationImpl;

public final class LibraryContinuation2 extends ContinuationImpl {

    public int I$0;
    public kotlinx.coroutines.sync.Mutex L$0;
    public int label;
    public Object result;
    public final AccountRepository this$0;

    public LibraryContinuation2(final AccountRepository repository, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reset(this);
    }
}
