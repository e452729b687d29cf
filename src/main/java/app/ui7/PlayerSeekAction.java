/*
 * Runs one player action chosen by kind and then adds one to the shared counter. Kind 0 seeks by
 * -10000, kind 1 toggles play/pause, and any other kind seeks by +10000. The method always returns
 * the same unit value.
 */
package app.ui7;

import app.playback.PlayerController;
import app.di.PlayerHolder;
import app.ui6.PlayerUiUtils;

public final class PlayerSeekAction implements nb.a_2 {
   public final int kind;
   public final PlayerHolder holder;
   public final b1.l1_2 counter;

   public PlayerSeekAction(PlayerHolder holder, b1.l1_2 counter, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.counter = counter;
   }

   @Override
   public final Object c() {
      switch (this.kind) {
         case 0: {
            PlayerUiUtils.seekBy(((PlayerController) this.holder.player).player, -10000L);
            b1.l1_2 counter = this.counter;
            // Every branch bumps the counter after its action, so one call always raises it by
            // exactly one.
            PlaybackCounterKt.setCount(counter, counter.g() + 1);
            break;
         }
         case 1: {
            ((PlayerController) this.holder.player).togglePlayPause();
            b1.l1_2 counter = this.counter;
            PlaybackCounterKt.setCount(counter, counter.g() + 1);
            break;
         }
         default: {
            // Every kind other than 0 and 1 lands here, so 2 and -1 both seek forward.
            PlayerUiUtils.seekBy(((PlayerController) this.holder.player).player, 10000L);
            b1.l1_2 counter = this.counter;
            PlaybackCounterKt.setCount(counter, counter.g() + 1);
            break;
         }
      }

      return ya.x_2.a;
   }
}
