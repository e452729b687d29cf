package app.vod;

import ob.Intrinsics;

public final class PlayerEventListener implements r4.u0 {
   public final PlaybackTracker tracker;
   public final r4.w0_2 player;

   public PlayerEventListener(PlaybackTracker tracker, b5.l0_2 player) {
      this.tracker = tracker;
      this.player = player;
   }

   /**
    * Pausing saves progress first. START or PAUSE is reported only while the player still shows
    * the tracked item and is not in state 4.
    */
   @Override
   public final void V(boolean playing) {
      PlaybackTracker tracker = this.tracker;
      if (!playing) {
         tracker.reportProgress();
      }

      VodRef item = tracker.currentItem;
      if (item != null) {
         r4.w0_2 player = this.player;
         r4.g0_2 mediaItem = player.s();
         // Events for any other media item are ignored.
         boolean bIdMatches = Intrinsics.c(mediaItem != null ? mediaItem.a : null, "vod/".concat(wb.StringsKt.J0(20, zc.k_2.L(item.key()))));
         if (bIdMatches && player.p0() != 4) {
            if (playing) {
               // Starting again clears lastNotified, so a later STOP for this same item is sent
               // once more.
               tracker.lastNotified = null;
            }

            app.update.ScrobbleFunction listener = tracker.listener;
            if (listener != null) {
               PlaybackAction playerAction = playing ? PlaybackAction.START : PlaybackAction.PAUSE;
               listener.invoke(item, playerAction, PlaybackTracker.computePercent(tracker, player));
            }
         }
      }

   }

   /**
    * State 4 saves the final position on io, sends at most one STOP per item and emits finished
    * items on events.
    */
   @Override
   public final void m(int state) {
      if (state == 4) {
         PlaybackTracker tracker = this.tracker;
         VodRef item = tracker.currentItem;
         if (item != null) {
            r4.w0_2 player = this.player;
            long positionSec = player.l1() / 1000L;
            long durationRaw = player.getDuration();
            // Both the Long.MIN_VALUE + 1 sentinel and non-positive durations become null.
            Long durationSecObj = -9223372036854775807L == durationRaw ? null : (durationRaw > 0L ? durationRaw : null);
            Long durationSec = durationSecObj != null ? durationSecObj / 1000L : null;
            kotlinx.coroutines.CoroutineScope waiter = tracker.scope;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = tracker.io;
            ProgressSaveTask playbackStatus = new ProgressSaveTask(tracker, item, positionSec, durationSec, null, 0);
            zb.a0_2.u(waiter, dispatcher, playbackStatus, 2);
            // unknown duration counts as finished; a known one needs the last 30 s or 3 %
            boolean finished = durationSec == null || (durationSec > 0L && positionSec >= Math.max(durationSec - 30L, (long)((double)durationSec * 0.97)));
            // Example: a 600 s duration gives max(570, 582) = 582, so 582 s or more reports 100
            // percent. A duration under 1000 ms truncates to 0 and never counts as finished.
            float finalPercent = finished ? 100.0F : PlaybackTracker.computePercent(tracker, player);
            // lastNotified stops a second STOP from being sent when V has already handled this
            // item.
            if (!Intrinsics.c(tracker.lastNotified, item)) {
               tracker.lastNotified = item;
               app.update.ScrobbleFunction listener = tracker.listener;
               if (listener != null) {
                  listener.invoke(item, PlaybackAction.STOP, finalPercent);
               }
            }

            if (finished) {
               tracker.events.q(item);
            }
         }
      }

   }

   /**
    * On an item change, the previous item gets a STOP with its cached percent unless it was
    * already notified. The tracking job is then restarted only for a known id.
    */
   @Override
   public final void o(int reason, r4.g0_2 mediaItem) {
      String mediaId = mediaItem != null ? mediaItem.a : null;
      PlaybackTracker tracker = this.tracker;
      VodRef previous = tracker.currentItem;
      // A missing media item or an id absent from itemsById leaves currentItem null, so no new
      // tracking job starts.
      VodRef next = mediaId != null ? (VodRef) tracker.itemsById.get(mediaId) : null;
      tracker.currentItem = next;
      if (previous != null && !previous.equals(tracker.currentItem)) {
         float percent = tracker.lastPercent;
         if (!Intrinsics.c(tracker.lastNotified, previous)) {
            tracker.lastNotified = previous;
            app.update.ScrobbleFunction listener = tracker.listener;
            if (listener != null) {
               listener.invoke(previous, PlaybackAction.STOP, percent);
            }
         }

         tracker.lastPercent = 0.0F;
      }

      kotlinx.coroutines.Job job = tracker.trackingJob;
      if (job != null) {
         job.d(null);
      }

      if (tracker.currentItem == null) {
         return;
      } else {
         tracker.trackingJob = zb.a0_2.u(tracker.scope, null, new app.dispatch.SuspendTask(tracker, null, 18), 3);
      }
   }
}
