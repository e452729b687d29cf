/*
 * Callback that calls switchChannel(1) on the view model for kind 0 or resetPlayback for any other
 * kind, then runs next.
 */
package app.ui7;

public final class RefreshAction implements nb.a_2 {
   public final PlaybackViewModel viewModel;
   public final nb.a_2 next;
   public final int kind;

   public RefreshAction(PlaybackViewModel viewModel, nb.a_2 next, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.next = next;
   }

   @Override
   public final Object c() {
      switch (this.kind) {
         case 0:
            this.viewModel.switchChannel(1);
            break;
         default:
            this.viewModel.resetPlayback();
      }

      // Reached after either branch, unless that branch throws.
      this.next.c();
      return ya.x_2.a;
   }
}
