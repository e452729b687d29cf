/*
 * Continuation for PlaylistRepository.fetchUncached; its closeable, entries, iterator and position
 * fields hold loop state across suspensions.
 */
package app.iptv;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Set;

import eb.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Closeable closeable;
    public Set entries;
    public Iterator iterator;
    public int label;
    public final PlaylistRepository owner;
    public long position;
    public Object result;

    public CollectContinuation(PlaylistRepository playlistRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume it flags label's sign bit and re-enters the static fetchUncached with the
        // repository, null and itself.
        return PlaylistRepository.fetchUncached(owner, null, this);
    }
}
