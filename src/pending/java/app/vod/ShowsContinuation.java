/*
 * Holds the state of a suspended probeServers call on a MediaServers instance. The stored Iterator
 * keeps the loop position, so a resumed call continues from the next element instead of starting
 * over.
 */
package app.vod;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.SyncState;

public final class ShowsContinuation extends ContinuationImpl {
    public String L$0;
    public PlexServer L$1;
    public SyncState L$2;
    public Iterator L$3;
    public String L$4;
    public Object result;
    public int label;

    public final MediaServers this$0;

    public ShowsContinuation(MediaServers mediaServers, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mediaServers;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All other arguments are null, so the resumed call relies on the fields above.
        return this.this$0.probeServers(null, null, null, this);
    }
}
