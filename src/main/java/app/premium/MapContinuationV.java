/*
 * Continuation for ValueSyncer.mergeAndPersist that keeps two ints, a Mutex, two LinkedHashMaps
 * and two Maps alongside the result and label. invokeSuspend records the result and sets the top
 * bit of label. It then re-enters mergeAndPersist with null for both leading arguments and itself
 * as the continuation.
 */
package app.premium;

import eb.ContinuationImpl;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapContinuationV extends ContinuationImpl {
    public final ValueSyncer valueSyncer;
    public Object result;
    public int label;
    public int savedInt;
    public int otherSavedInt;
    public kotlinx.coroutines.sync.Mutex lock;
    public LinkedHashMap savedLinkedMap;
    public LinkedHashMap otherSavedLinkedMap;
    public Map savedMap;
    public Map otherSavedMap;

    public MapContinuationV(final ValueSyncer valueSyncer, final ContinuationImpl continuation) {
        super(continuation);
        this.valueSyncer = valueSyncer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.valueSyncer.mergeAndPersist(null, null, this);
    }
}
