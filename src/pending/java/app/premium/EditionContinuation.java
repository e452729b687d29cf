/*
 * Continuation for ConfigStore.ensureLoaded that keeps one saved ConfigStore besides the result
 * and label. invokeSuspend stores the result, sets label's top bit and calls ensureLoaded again
 * with itself.
 */
package app.premium;

import eb.ContinuationImpl;

public final class EditionContinuation extends ContinuationImpl {
    public final ConfigStore configStore;
    public Object result;
    public int label;
    public ConfigStore savedStore;

    public EditionContinuation(final ConfigStore configStore, final ContinuationImpl continuation) {
        super(continuation);
        this.configStore = configStore;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.configStore.ensureLoaded(this);
    }
}
