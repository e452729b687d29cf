/*
 * Minimal continuation for ValueSyncer.fetchState that holds only the result and label. Resuming
 * it stores the result, sets label's top bit and calls fetchState with itself.
 */
package app.premium;

import eb.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final ValueSyncer valueSyncer;
    public Object result;
    public int label;

    public StateContinuation(final ValueSyncer valueSyncer, final ContinuationImpl continuation) {
        super(continuation);
        this.valueSyncer = valueSyncer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.valueSyncer.fetchState(this);
    }
}
