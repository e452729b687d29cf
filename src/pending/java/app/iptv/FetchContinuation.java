/*
 * Continuation for PlaylistRepository.fetchChannels; the key and timestamp fields hold values kept
 * across a suspension.
 */
package app.iptv;

import eb.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public String key;
    public int label;
    public Object result;
    public final PlaylistRepository owner;
    public long timestamp;

    public FetchContinuation(PlaylistRepository playlistRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IptvException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters fetchChannels with null and zero arguments plus this continuation,
        // which carries the saved state.
        return owner.fetchChannels(null, 0L, null, this);
    }
}
