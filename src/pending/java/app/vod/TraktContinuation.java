/*
 * Holds the result and label of a suspended fetchLibrarySections call on a MediaServers instance,
 * and re-enters that call when invokeSuspend runs.
 */
package app.vod;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TraktContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final MediaServers this$0;

    public TraktContinuation(MediaServers mediaServers, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mediaServers;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchLibrarySections(null, null, this);
    }
}
