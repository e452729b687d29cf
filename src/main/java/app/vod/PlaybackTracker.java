/*
 * Tracks what an ExoPlayer is playing from a VOD catalog and turns it into saved progress and
 * percent values. itemsById maps media ids to VodRef items, and PlayerEventListener sets
 * currentItem from it on each transition. reportProgress and computePercent then read the player's
 * position against that item. Progress is written by launching UpdateCoroutine on scope with the
 * io dispatcher, while lastPercent, lastNotified and trackingJob are state shared with the
 * listener. Finished items are pushed to events and exposed read-only as flow and finished.
 */
package app.vod;

import java.util.HashMap;
import java.util.HashSet;

import ob.Intrinsics;

public final class PlaybackTracker {
    public final app.fetch.ProgressStore progress;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlinx.coroutines.CoroutineDispatcher io;
    public final long intervalMs;
    public final kotlin.jvm.functions.Function3 listener;
    public final HashMap itemsById;
    public final HashSet seenIds;
    public final kotlinx.coroutines.flow.MutableSharedFlow events;
    public final kotlinx.coroutines.flow.SharedFlow flow;
    public final kotlinx.coroutines.flow.MutableStateFlow refreshSignal;
    public androidx.media3.exoplayer.ExoPlayer player;
    public VodRef currentItem;
    /**
     * Last known percent for currentItem, kept so a STOP report still has a value after the player
     * has moved on; the listener resets it to 0 when the item changes.
     */
    public float lastPercent;
    /**
     * The item a STOP was last reported for, so the same stop is not sent twice; the listener
     * clears it when playback resumes.
     */
    public VodRef lastNotified;
    public kotlinx.coroutines.Job trackingJob;
    // The same objects under the names other callers read (start position, catalog screen).
    public final HashMap refs;
    public final HashMap refsByChannel;
    public final HashSet skipResume;
    public final app.fetch.ProgressStore progressStore;
    public final kotlinx.coroutines.flow.SharedFlow finished;
    public final kotlinx.coroutines.flow.MutableStateFlow autoplayCount;

    public PlaybackTracker(app.fetch.ProgressStore progress, kotlin.jvm.functions.Function3 listener) {
        kotlinx.coroutines.CompletableJob job = zb.a0_2.c();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = zb.k0_2.a;
        kotlinx.coroutines.CoroutineScope scope = zb.a0_2.b(qb.a_2.H(job, ec.m_2.a.getImmediate()));
        kotlinx.coroutines.CoroutineDispatcher io = gc.d_2.m;
        Intrinsics.g(progress, "progress");
        Intrinsics.g(io, "io");
        this.progress = progress;
        this.scope = scope;
        this.io = io;
        this.intervalMs = 10_000L;
        this.listener = listener;
        this.itemsById = new HashMap();
        this.seenIds = new HashSet();
        this.events = cc.o0_2.a(4, 5, null);
        this.flow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.events);
        this.refreshSignal = cc.o0_2.b(0);
        this.refs = this.refsByChannel = this.itemsById;
        this.skipResume = this.seenIds;
        this.progressStore = progress;
        this.finished = this.flow;
        this.autoplayCount = this.refreshSignal;
    }

    /**
     * Saves the position only when a player and currentItem are set, the playback state is not 4
     * (ended) and the player's media id equals the "vod/" id built from the item's cacheKey, so
     * another queued item is never saved under currentItem.
     */
    public final void reportProgress() {
        androidx.media3.exoplayer.ExoPlayer previous = this.player;
        if (previous != null) {
            VodRef currentItem = this.currentItem;
            if (currentItem != null && previous.getPlaybackState() != 4) {
                androidx.media3.common.MediaItem mediaItem = previous.getCurrentMediaItem();
                String mediaId = mediaItem != null ? mediaItem.mediaId : null;
                if (Intrinsics.c(mediaId, "vod/".concat(wb.StringsKt.J0(20, zc.k_2.L(currentItem.cacheKey()))))) {
                    long positionSec = previous.getCurrentPosition() / 1000L;
                    long durationRaw = previous.getDuration();
                    // Duration counts as unknown when it equals the unset sentinel or is not
                    // positive; otherwise it becomes whole seconds, e.g. 185400 ms gives 185.
                    Long durationSecObj = -9223372036854775807L == durationRaw ? null : (durationRaw > 0L ? durationRaw : null);
                    Long durationSec = durationSecObj != null ? durationSecObj / 1000L : null;
                    // Nothing is saved before the first full second; with 30 s played of 120 s,
                    // lastPercent becomes 100 × 30 / 120 = 25.
                    if (positionSec > 0L) {
                        if (durationSec != null) {
                            this.lastPercent = za.x_2.l(100.0F * (float) positionSec / (float) durationSec, 0.0F, 100.0F);
                        }

                        kotlinx.coroutines.CoroutineScope waiter = this.scope;
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = this.io;
                        UpdateCoroutine playbackStatus = new UpdateCoroutine(this, currentItem, positionSec, durationSec, null, 1);
                        zb.a0_2.u(waiter, dispatcher, playbackStatus, 2);
                    }
                }
            }
        }

    }

    /**
     * Looks the item up by the media item's mediaId; a null media item or an id never recorded
     * gives null.
     */
    public final VodRef findItem(androidx.media3.common.MediaItem ref) {
        if (ref != null) {
            HashMap items = this.itemsById;
            return (VodRef) items.get(ref.mediaId);
        } else {
            return null;
        }
    }

    /**
     * Sets refreshSignal, also readable as autoplayCount, back to 0.
     */
    public final void resetRefresh() {
        Integer zero = 0;
        kotlinx.coroutines.flow.MutableStateFlow signal = this.refreshSignal;
        signal.setValue(zero);
    }

    /**
     * Works in milliseconds, e.g. 45000 of 180000 gives 25, and stores the value in lastPercent
     * before returning it; an unknown or non-positive duration returns the previous lastPercent
     * unchanged.
     */
    public static final float computePercent(PlaybackTracker tracker, androidx.media3.common.Player player) {
        long durationRaw = player.getDuration();
        Long durationObj = -9223372036854775807L == durationRaw ? null : (durationRaw > 0L ? durationRaw : null);
        if (durationObj != null) {
            long duration = durationObj;
            return tracker.lastPercent = za.x_2.l(player.getCurrentPosition() * 100.0F / (float) duration, 0.0F, 100.0F);
        } else {
            return tracker.lastPercent;
        }
    }

    /** The ref recorded for this playable item (refs is keyed by item id), or null. */
    public final VodRef refFor(app.core.Channel item) {
        return (VodRef) this.refs.get(item.id);
    }
}
