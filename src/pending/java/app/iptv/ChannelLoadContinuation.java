/*
 * Keeps the resumed value and label for fetchOrEmpty; o stores the value, sets label's top bit and
 * calls the static fetchOrEmpty with the repository, null and this.
 */
package app.iptv;

// Suspension state for PlaylistRepository.fetchOrEmpty.
public final class ChannelLoadContinuation extends eb.c_2 {
    public Object result;
    public int label;
    public final PlaylistRepository loader;

    public ChannelLoadContinuation(PlaylistRepository loader, eb.c_2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlaylistRepository.fetchOrEmpty(loader, null, this);
    }
}
