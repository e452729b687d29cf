/*
 * Builds a media3 PlayerView for a Context and binds it to the stored Player. Kind 0 gives a view
 * that fills its parent; any other kind gives a view that takes no focus. Both variants turn off
 * the built-in controller and keep the screen on while the view is shown.
 */
package app.ui7;

import android.content.Context;
import android.view.ViewGroup;
import checks.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

public final class PlayerViewFactory implements Function1 {
    public final int kind;
    public final Player player;

    private final Object create$lambda$1$player(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PlayerView playerView = new PlayerView(context);
        // -1 in both dimensions is ViewGroup.LayoutParams.MATCH_PARENT.
        playerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        playerView.setUseController(false);
        playerView.setResizeMode(0);
        playerView.setShutterBackgroundColor(-16777216);
        playerView.setKeepScreenOn(true);
        playerView.setPlayer(this.player);
        return playerView;
    }

    private final Object create$lambda$1$player2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PlayerView playerView = new PlayerView(context);
        playerView.setUseController(false);
        playerView.setResizeMode(0);
        playerView.setShutterBackgroundColor(-16777216);
        playerView.setKeepScreenOn(true);
        // The view is non-focusable and blocks focus to its descendants (393216 is
        // ViewGroup.FOCUS_BLOCK_DESCENDANTS), so D-pad focus cannot land on the video surface. No
        // layout params are set in this variant.
        playerView.setFocusable(false);
        playerView.setDescendantFocusability(393216);
        playerView.setPlayer(this.player);
        return playerView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return create$lambda$1$player((Context) obj);
            default:
                // Any kind other than 0 takes the non-focusable variant.
                return create$lambda$1$player2((Context) obj);
        }
    }

    public PlayerViewFactory(Player player, int i) {
        this.kind = i;
        this.player = player;
    }
}
