/*
 * Adapts ChannelViewModel actions to a two-argument function whose branch is chosen by the kind
 * fixed at construction. Kinds 4 and 5 read the arguments as a Channel and a List and start
 * playback through playChannel. Every other kind reads the first argument as a composer, ignores
 * the second, and draws one page for the controller. Any value outside 0 to 14 falls through to
 * the VOD screen.
 */
package app.settings;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.core.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TvActionDispatcher implements Function2 {
   /**
    * Chooses the invoke branch; it is final, so one instance always performs the same action.
    */
   public final int kind;
   /**
    * Passed unchanged to every branch, either as the receiver of playChannel or as the state for
    * the page being drawn.
    */
   public final ChannelViewModel controller;

   public TvActionDispatcher(ChannelViewModel controller, int kind) {
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object arg, Object second) {
      switch (this.kind) {
         case 0: {
            b1.u composer = b1.u.of(arg);
            // Each page branch derives its changed mask the same way, from the constant 1 through
            // updateChangedFlags in the Compose runtime.
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            TvScreens.SkinsSettingsPage(this.controller, composer, changed);
            break;
         }
         case 1: {
            b1.u composer = b1.u.of(arg);
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            TvScreens.RadioStatusBar(this.controller, composer, changed);
            break;
         }
         case 2: {
            b1.u composer = b1.u.of(arg);
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            TvScreens.RadioStatusBar(this.controller, composer, changed);
            break;
         }
         case 3: {
            b1.u composer = b1.u.of(arg);
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            TvScreens.RadioStatusBar(this.controller, composer, changed);
            break;
         }
         case 4: {
            Channel channel = (Channel) arg;
            List list = (List) second;
            // A null channel or list fails here with Kotlin's null-parameter exception before
            // playChannel runs. The third playChannel argument is always null from this
            // dispatcher.
            Intrinsics.checkNotNullParameter(channel, "channel");
            Intrinsics.checkNotNullParameter(list, "list");
            this.controller.playChannel(channel, list, null);
            break;
         }
         case 5: {
            Channel channel = (Channel) arg;
            List list = (List) second;
            Intrinsics.checkNotNullParameter(channel, "channel");
            Intrinsics.checkNotNullParameter(list, "list");
            this.controller.playChannel(channel, list, null);
            break;
         }
         case 6: {
            b1.u composer = b1.u.of(arg);
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            TvScreens.BellebexSettings(this.controller, composer, changed);
            break;
         }
         case 7: {
            b1.u composer = b1.u.of(arg);
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            TvGuideScreenKt.TvGuideScreen(this.controller, composer, changed);
            break;
         }
         case 8: {
            b1.u composer = b1.u.of(arg);
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            HomeScreen.HomeContent(this.controller, composer, changed);
            break;
         }
         case 9: {
            b1.u composer = b1.u.of(arg);
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            IptvScreenKt.IptvScreen(this.controller, composer, changed);
            break;
         }
         case 10: {
            b1.u composer = b1.u.of(arg);
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            MultiviewUiKt.multiviewScreen(this.controller, composer, changed);
            break;
         }
         case 11: {
            b1.u composer = b1.u.of(arg);
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            MultiviewUiKt.multiviewScreen(this.controller, composer, changed);
            break;
         }
         case 12: {
            b1.u composer = b1.u.of(arg);
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            TvPlayerScreens.PlayerOverlay(this.controller, composer, changed);
            break;
         }
         case 13: {
            b1.u composer = b1.u.of(arg);
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            TvScreens.showSettings(this.controller, composer, changed);
            break;
         }
         case 14: {
            b1.u composer = b1.u.of(arg);
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            TvScreens.ControllerStateContent(this.controller, composer, changed);
            break;
         }
         // Any kind not matched above, whether 15, negative or larger, draws drawVodScreen.
         default: {
            b1.u composer = b1.u.of(arg);
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            TvScreens.drawVodScreen(this.controller, composer, changed);
            break;
         }
      }
      // Unit.INSTANCE is returned for every kind, since the function exists only for its side
      // effect.
      return Unit.INSTANCE;
   }

   public TvActionDispatcher(ChannelViewModel controller, int marker, int kind) {
      this.kind = kind;
      this.controller = controller;
   }
}
