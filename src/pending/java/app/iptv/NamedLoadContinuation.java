/*
 * Keeps removePlaylist's working state across suspensions: a Mutex, a count and an index, a title,
 * and the resumed value and label. o stores the value, sets label's top bit and re-enters
 * removePlaylist with a null argument and this.
 */
package app.iptv;

// Suspension state for PlaylistRepository.removePlaylist.
public final class NamedLoadContinuation extends eb.c_2 {
    public kotlinx.coroutines.sync.Mutex serializer;
    public int count;
    public String title;
    public int i;
    public Object result;
    public int label;
    public final PlaylistRepository loader;

    public NamedLoadContinuation(PlaylistRepository loader, eb.c_2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return loader.removePlaylist(null, this);
    }
}
