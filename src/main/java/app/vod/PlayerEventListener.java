/*
 * Turns media3 player callbacks into PlaybackTracker state and listener calls carrying a VodRef, a
 * PlaybackAction and a percent. A media item transition swaps currentItem, reports STOP for the
 * item left behind and restarts the progress loop. Play and pause changes save progress and report
 * START or PAUSE. Reaching state 4 (ended) saves the final position, reports STOP and may mark the
 * item finished. tracker.lastNotified is shared across these callbacks, so an item gets at most
 * one STOP until it plays again.
 */
package app.vod;

import ob.Intrinsics;

public final class PlayerEventListener implements androidx.media3.common.Player.Listener {
   public final PlaybackTracker tracker;
   public final androidx.media3.common.Player player;

   public PlayerEventListener(PlaybackTracker tracker, androidx.media3.exoplayer.ExoPlayer player) {
      this.tracker = tracker;
      this.player = player;
   }

   @Override
   public final void onIsPlayingChanged(boolean playing) {
      PlaybackTracker tracker = this.tracker;
      // Progress is saved whenever playback stops, before the START or PAUSE report below.
      if (!playing) {
         tracker.reportProgress();
      }

      VodRef item = tracker.currentItem;
      if (item != null) {
         androidx.media3.common.Player player = this.player;
         androidx.media3.common.MediaItem mediaItem = player.getCurrentMediaItem();
         // Reports only while the player's item is still currentItem, matched by the "vod/" id
         // built from its cacheKey.
         boolean bIdMatches = Intrinsics.c(mediaItem != null ? mediaItem.mediaId : null, "vod/".concat(wb.StringsKt.J0(20, zc.k_2.L(item.cacheKey()))));
         if (bIdMatches && player.getPlaybackState() != 4) {
            if (playing) {
               // Resuming clears lastNotified so a later stop of the same item is reported again.
               tracker.lastNotified = null;
            }

            kotlin.jvm.functions.Function3 listener = tracker.listener;
            if (listener != null) {
               PlaybackAction playerAction = playing ? PlaybackAction.START : PlaybackAction.PAUSE;
               listener.invoke(item, playerAction, PlaybackTracker.computePercent(tracker, player));
            }
         }
      }

   }

   @Override
   public final void onPlaybackStateChanged(int state) {
      if (state == 4) {
         PlaybackTracker tracker = this.tracker;
         VodRef item = tracker.currentItem;
         if (item != null) {
            androidx.media3.common.Player player = this.player;
            long positionSec = player.getCurrentPosition() / 1000L;
            long durationRaw = player.getDuration();
            Long durationSecObj = -9223372036854775807L == durationRaw ? null : (durationRaw > 0L ? durationRaw : null);
            Long durationSec = durationSecObj != null ? durationSecObj / 1000L : null;
            kotlinx.coroutines.CoroutineScope waiter = tracker.scope;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = tracker.io;
            UpdateCoroutine playbackStatus = new UpdateCoroutine(tracker, item, positionSec, durationSec, null, 0);
            zb.a0_2.u(waiter, dispatcher, playbackStatus, 2);
            // unknown duration counts as finished; a known one needs the last 30 s or 3 %
            boolean finished = durationSec == null || (durationSec > 0L && positionSec >= Math.max(durationSec - 30L, (long)((double)durationSec * 0.97)));
            // For 600 s the threshold is max(570, 582) = 582 s; for 3600 s it is max(3570, 3492) =
            // 3570 s. A duration under 1000 ms becomes 0 s and is never finished. A finished item
            // reports 100 percent.
            float finalPercent = finished ? 100.0F : PlaybackTracker.computePercent(tracker, player);
            if (!Intrinsics.c(tracker.lastNotified, item)) {
               tracker.lastNotified = item;
               kotlin.jvm.functions.Function3 listener = tracker.listener;
               if (listener != null) {
                  listener.invoke(item, PlaybackAction.STOP, finalPercent);
               }
            }

            if (finished) {
               // Only finished items are emitted on events.
               tracker.events.tryEmit(item);
            }
         }
      }

   }

   @Override
   public final void onMediaItemTransition(androidx.media3.common.MediaItem mediaItem, int reason) {
      String mediaId = mediaItem != null ? mediaItem.mediaId : null;
      PlaybackTracker tracker = this.tracker;
      VodRef previous = tracker.currentItem;
      // An id missing from itemsById leaves currentItem null, which ends tracking below.
      VodRef next = mediaId != null ? (VodRef) tracker.itemsById.get(mediaId) : null;
      tracker.currentItem = next;
      if (previous != null && !previous.equals(tracker.currentItem)) {
         // lastPercent is read before the reset below, so the STOP for the previous item carries
         // its final percent.
         float percent = tracker.lastPercent;
         if (!Intrinsics.c(tracker.lastNotified, previous)) {
            tracker.lastNotified = previous;
            kotlin.jvm.functions.Function3 listener = tracker.listener;
            if (listener != null) {
               listener.invoke(previous, PlaybackAction.STOP, percent);
            }
         }

         tracker.lastPercent = 0.0F;
      }

      // The old loop is cancelled on every transition, so at most one progress loop runs at a
      // time.
      kotlinx.coroutines.Job job = tracker.trackingJob;
      if (job != null) {
         job.cancel(null);
      }

      if (tracker.currentItem == null) {
         return;
      } else {
         tracker.trackingJob = zb.a0_2.u(tracker.scope, null, PlaybackTrackerLoopKt.progressLoop(tracker), 3);
      }
   }
}
