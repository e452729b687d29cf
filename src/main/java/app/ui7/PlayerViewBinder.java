/*
 * Attaches a Media3 Player to a PlayerView and sets the subtitle size. It is meant as a view
 * update callback.
 */
package app.ui7;

import androidx.media3.ui.SubtitleView;

import kotlin.jvm.functions.Function1;
import ob.Intrinsics;
import ya.Unit;
import androidx.media3.ui.PlayerView;
import androidx.media3.common.Player;

public final class PlayerViewBinder implements Function1 {
    public final int variant;
    public final boolean largeText;
    public final Player player;

    public PlayerViewBinder(Player player, boolean z, int i) {
        this.variant = i;
        this.player = player;
        this.largeText = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                PlayerView playerView = (PlayerView) obj;
                Intrinsics.checkNotNullParameter(playerView, "it");
                // Variant 0 attaches the player only when a different one is set, so an unchanged
                // player is not attached again. The default variant always sets it.
                if (playerView.getPlayer() != this.player) {
                    playerView.setPlayer(this.player);
                }
                // getSubtitleView can return null. In that case the text size is simply left as it
                // is.
                SubtitleView subtitleView = playerView.getSubtitleView();
                if (subtitleView != null) {
                    // 0.0533 is the base fraction of the view height. Large text scales it by 1.7,
                    // which gives about 0.0906.
                    subtitleView.setFractionalTextSize((this.largeText ? 1.7f : 1.0f) * 0.0533f);
                }
                return Unit.INSTANCE;
            default:
                PlayerView playerView2 = (PlayerView) obj;
                Intrinsics.checkNotNullParameter(playerView2, "it");
                playerView2.setPlayer(this.player);
                SubtitleView subtitleView2 = playerView2.getSubtitleView();
                if (subtitleView2 != null) {
                    subtitleView2.setFractionalTextSize((this.largeText ? 1.7f : 1.0f) * 0.0533f);
                }
                return Unit.INSTANCE;
        }
    }
}
