/*
 * Continuation for PlaylistRepository.resolvePlayable, holding only the state label and the last
 * resume result.
 */
package app.iptv;

import eb.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PlaylistRepository owner;

    public ProcessContinuation(PlaylistRepository playlistRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IptvException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        PlaylistRepository playlistRepository = owner;
        // Re-enters the static resolvePlayable with the owning repository and itself, and any
        // IptvException from it passes straight out.
        return PlaylistRepository.resolvePlayable(playlistRepository, null, this);
    }
}
