/*
 * Carries the state of a suspended refreshPlaylists call on its PlaylistRepository. Resuming
 * through o() stores the result, sets the sign bit of stateBits and calls refreshPlaylists again
 * with a null first argument and this object. The public fields are not touched here; they are
 * left for that call to fill in and read.
 */
package app.iptv;

import java.util.ArrayList;
import java.util.List;

public final class EpisodesContinuation extends eb.c_2 {
    public int index;
    public int count;
    public List pending;
    public ArrayList resultsA;
    public ArrayList resultsB;
    public kotlinx.coroutines.sync.Mutex flow;
    public List list;

    public int stateBits;
    public Object result;
    public final PlaylistRepository owner;

    public EpisodesContinuation(PlaylistRepository owner, eb.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the other bits of stateBits.
        stateBits |= Integer.MIN_VALUE;
        return owner.refreshPlaylists(null, this);
    }
}
