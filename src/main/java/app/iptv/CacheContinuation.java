/*
 * Holds the suspended state of PlaylistRepository.selectPlaylist between suspensions: a saved
 * string, mutex and int, the last result and the resume label. invokeSuspend records the incoming
 * result, flags the label and calls selectPlaylist again with this object so it picks up where it
 * stopped.
 */
package app.iptv;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class CacheContinuation extends ContinuationImpl {
    public String L$0;
    public Mutex L$1;
    public int I$0;
    public Object result;
    public int label;
    public final PlaylistRepository this$0;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.selectPlaylist(null, this);
    }

    public CacheContinuation(PlaylistRepository playlistRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = playlistRepository;
    }
}
