/*
 * Continuation for ValueSyncer.loadAll that keeps one int and a Mutex with the result and label.
 * Resuming it stores the result, sets label's top bit and calls loadAll again with itself.
 */
package app.premium;

import eb.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {
    public final ValueSyncer valueSyncer;
    public Object result;
    public int label;
    public int savedInt;
    public kotlinx.coroutines.sync.Mutex lock;

    public TokenContinuation(final ValueSyncer valueSyncer, final ContinuationImpl continuation) {
        super(continuation);
        this.valueSyncer = valueSyncer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.valueSyncer.loadAll(this);
    }
}
