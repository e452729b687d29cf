/*
 * Keeps the state of a suspended StationCatalog.load call: the catalog it runs on, a key and the
 * step label. invokeSuspend records the resumed value, sets the top bit of label and re-enters
 * load with this continuation.
 */
package app.update;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadyContinuation extends ContinuationImpl
{
    public final StationCatalog catalog;
    public Object result;
    public String key;
    public int label;

    @Override
    public final Object invokeSuspend(Object object)
    {
        result = object;
        label = label | 0x80000000;
        return StationCatalog.load(catalog, null, this);
    }

    public ReadyContinuation(StationCatalog stationcatalog, ContinuationImpl continuation)
    {
        super(continuation);
        catalog = stationcatalog;
    }
}
