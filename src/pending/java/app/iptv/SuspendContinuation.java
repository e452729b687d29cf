/*
 * Holds the saved locals of a suspended PlaylistRepository.addPlaylist call. On resumption,
 * invokeSuspend stores the incoming value, sets the sign bit of index, and calls addPlaylist again
 * with null arguments, passing itself as the continuation.
 */
package app.iptv;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public String url;
    public XtreamSource source;
    public kotlinx.coroutines.sync.Mutex title;
    public IptvList result;
    public String state;
    public kotlin.jvm.internal.Ref.ObjectRef callback;
    public final PlaylistRepository repository;
    public int flags;
    public int count;
    public int index;
    public Object value;

    public SuspendContinuation(final PlaylistRepository repository, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.index |= 0x80000000;
        return this.repository.addPlaylist(null, null, null, this);
    }
}
