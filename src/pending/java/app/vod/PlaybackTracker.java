package app.vod;

import java.util.HashMap;
import java.util.HashSet;

import ob.Intrinsics;

/**
 * Tracks the playing item and reports progress. lastNotified keeps each item to a single STOP
 * until playback starts again.
 */
public final class PlaybackTracker {
    public final app.fetch.ProgressMonitor progress;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlinx.coroutines.CoroutineDispatcher io;
    public final long intervalMs;
    public final app.update.ScrobbleFunction listener;
    public final HashMap itemsById;
    public final HashSet seenIds;
    public final cc.n0_2 events;
    public final cc.h0_2 flow;
    public final kotlinx.coroutines.flow.MutableStateFlow refreshSignal;
    public b5.l0_2 player;
    public VodRef currentItem;
    public float lastPercent;
    public VodRef lastNotified;
    public kotlinx.coroutines.Job trackingJob;

    public PlaybackTracker(app.fetch.ProgressMonitor progress, app.update.ScrobbleFunction listener) {
        kotlinx.coroutines.CompletableJob job = zb.a0_2.c();
        gc.e_2 dispatcher = zb.k0_2.a;
        ec.c_2 scope = zb.a0_2.b(qb.a_2.H(job, ec.m_2.a.p));
        gc.d_2 io = gc.d_2.m;
        Intrinsics.g(progress, "progress");
        Intrinsics.g(io, "io");
        this.progress = progress;
        this.scope = scope;
        this.io = io;
        // intervalMs is fixed at 10 s.
        this.intervalMs = 10_000L;
        this.listener = listener;
        this.itemsById = new HashMap();
        this.seenIds = new HashSet();
        this.events = cc.o0_2.a(4, 5, null);
        this.flow = new cc.h0_2(this.events);
        this.refreshSignal = cc.o0_2.b(0);
    }

    /**
     * Saves only when a player is attached, an item is tracked, the state is not 4 and the
     * player's media id matches the item. A position under 1000 ms truncates to 0 and is skipped.
     */
    public final void reportProgress() {
        b5.l0_2 previous = this.player;
        if (previous != null) {
            VodRef currentItem = this.currentItem;
            if (currentItem != null && previous.p0() != 4) {
                r4.g0_2 mediaItem = previous.s();
                String mediaId = mediaItem != null ? mediaItem.a : null;
                if (Intrinsics.c(mediaId, za.x_2.i(currentItem))) {
                    long positionSec = previous.l1() / 1000L;
                    long durationRaw = previous.getDuration();
                    Long durationSecObj = -9223372036854775807L == durationRaw ? null : (durationRaw > 0L ? durationRaw : null);
                    Long durationSec = durationSecObj != null ? durationSecObj / 1000L : null;
                    if (positionSec > 0L) {
                        if (durationSec != null) {
                            // Example: 300 s of 1200 s gives 25.0. With an unknown duration,
                            // lastPercent keeps its old value.
                            this.lastPercent = za.x_2.l(100.0F * (float) positionSec / (float) durationSec, 0.0F, 100.0F);
                        }

                        kotlinx.coroutines.CoroutineScope waiter = this.scope;
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = this.io;
                        ProgressSaveTask playbackStatus = new ProgressSaveTask(this, currentItem, positionSec, durationSec, null, 1);
                        zb.a0_2.u(waiter, dispatcher, playbackStatus, 2);
                    }
                }
            }
        }

    }

    /**
     * Returns null for a null ref or an id that itemsById does not hold.
     */
    public final VodRef findItem(be.goPlaySourceSelector ref) {
        if (ref != null) {
            HashMap items = this.itemsById;
            return (VodRef) items.get(ref.mediaId);
        } else {
            return null;
        }
    }

    /**
     * Resets refreshSignal to 0.
     */
    public final void resetRefresh() {
        Integer zero = 0;
        kotlinx.coroutines.flow.MutableStateFlow signal = this.refreshSignal;
        signal.j(null, zero);
    }

    /**
     * Works in milliseconds and clamps the result to 0..100, caching it in lastPercent. Example:
     * 45000 of 180000 gives 25.0. An unknown duration returns the cached value unchanged.
     */
    public static final float computePercent(PlaybackTracker tracker, r4.w0_2 player) {
        long durationRaw = player.getDuration();
        Long durationObj = -9223372036854775807L == durationRaw ? null : (durationRaw > 0L ? durationRaw : null);
        if (durationObj != null) {
            long duration = durationObj;
            return tracker.lastPercent = za.x_2.l(player.l1() * 100.0F / (float) duration, 0.0F, 100.0F);
        } else {
            return tracker.lastPercent;
        }
    }
}
