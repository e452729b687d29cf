/*
 * Adapts TraktSyncManager's scrobble as a three-argument function, so PlaybackTracker can pass an
 * item, a playback action and a float progress to the bound Trakt manager. Calls are dropped
 * unless the manager is connected and has a username. A pause replaces the manager's refreshJob.
 * Any other action first passes a duplicate check on manager.pendingPair under the manager's lock
 * before a SpeedAdjustCoroutine is handed off.
 */
package app.update;

import app.vod.PlaybackAction;
import app.vod.PlaybackSpeedCoroutine;
import app.vod.SpeedAdjustCoroutine;
import app.vod.TraktSyncManager;
import app.vod.VodRef;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.Job;
import ob.Intrinsics;
import ya.Unit;

/** Trakt callback bridge for scrobbles. */
public final class ScrobbleFunction extends ob.h_2 implements Function3 {
    public ScrobbleFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int xflags) {
        super(arity, receiver, owner, name, signature, flags, xflags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        VodRef item = (VodRef) p0;
        PlaybackAction action = (PlaybackAction) p1;
        // p2 may be any Number; it is narrowed to float.
        float progress = ((Number) p2).floatValue();

        Intrinsics.checkNotNullParameter(item, "p0");
        Intrinsics.checkNotNullParameter(action, "p1");
        TraktSyncManager manager = (TraktSyncManager) getBoundReceiver();
        if (manager.isConnected()) {
            // A connected manager with no username also drops the event.
            if (manager.getUsernameFlow().getValue() == null) {
                return Unit.INSTANCE;
            }
            String key = item.cacheKey();
            // A pause cancels any running refreshJob and stores the Job returned for the new
            // PlaybackSpeedCoroutine in its place, so only the latest pause job can be cancelled
            // later.
            if (action == PlaybackAction.PAUSE) {
                Job job = manager.refreshJob;
                if (job != null) {
                    job.cancel(null);
                }
                manager.refreshJob = zb.a0_2.u(manager.coroutineScope, null, new PlaybackSpeedCoroutine(manager, key, action, item, progress, null), 3);
            } else {
                // Non-pause actions also cancel refreshJob but do not keep a handle on the job
                // they start.
                Job job2 = manager.refreshJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                boolean shouldSkip;
                // The check and the update of pendingPair happen under the manager's lock, so two
                // concurrent calls cannot both pass the START check for one key. Example: the
                // first START for key k stores (k, START) and proceeds, and a second START for k
                // finds the same pair and is skipped. Any other action for k in between replaces
                // the pair and lets the next START through.
                synchronized (manager) {
                    if (action == PlaybackAction.START) {
                        Pair pending = manager.pendingPair;
                        shouldSkip = Intrinsics.areEqual(pending, new Pair(key, PlaybackAction.START));
                    } else {
                        shouldSkip = false;
                    }
                    if (!shouldSkip) {
                        Pair newPair = new Pair(key, action);
                        manager.pendingPair = newPair;
                    }
                }
                if (!shouldSkip) {
                    zb.a0_2.u(manager.coroutineScope, null, new SpeedAdjustCoroutine(manager, item, action, progress, null), 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
