/*
 * Defers a scrobble call. c passes the stored episode's ref and the inverse of enabled to
 * TraktSyncManager.scheduleScrobble, so an enabled action sends false and a disabled one sends
 * true.
 */
package app.settings;

import app.browse.VodEpisode;
import app.vod.TraktSyncManager;
import app.vod.VodRef;

public final class ToggleStateAction implements nb.a_2 {
    public final TraktSyncManager traktSyncManager;
    public final VodEpisode state;
    public final boolean enabled;

    public ToggleStateAction(TraktSyncManager traktSyncManager, VodEpisode state, boolean enabled) {
        this.traktSyncManager = traktSyncManager;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object c() {
        VodRef ref = state.ref;
        boolean z2 = this.enabled;
        traktSyncManager.scheduleScrobble(ref, !z2);
        return ya.x_2.a;
    }
}
