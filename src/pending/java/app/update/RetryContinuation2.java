/*
 * Keeps the state of a suspended MediaResolver.resolve call: the resolver, a FailReason and the
 * step label. invokeSuspend records the resumed value, sets the top bit of label and calls resolve
 * again with null arguments and this continuation.
 */
package app.update;

import app.core.FailReason;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation2 extends ContinuationImpl
{
    public final MediaResolver resolver;
    public Object result;
    public FailReason reason;
    public int label;

    @Override
    public final Object invokeSuspend(Object object)
    {
        result = object;
        label = label | 0x80000000;
        return resolver.resolve(null, null, this);
    }

    public RetryContinuation2(MediaResolver mediaresolver, ContinuationImpl continuation)
    {
        super(continuation);
        resolver = mediaresolver;
    }
}
