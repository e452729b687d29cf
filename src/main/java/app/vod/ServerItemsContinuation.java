/*
 * Holds the result and label of a suspended requestPin call on a MediaServers instance, and
 * re-enters that call when invokeSuspend runs.
 */
package app.vod;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServerItemsContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final MediaServers this$0;

    public ServerItemsContinuation(MediaServers mediaServers, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mediaServers;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All other arguments are null, so the state the resumed call needs must live in this
        // object.
        return this.this$0.requestPin(null, null, null, this);
    }
}
