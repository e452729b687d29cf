/*
 * Click callback that seeks the captured player through PlayerUiUtils.seekBy and then runs the
 * captured follow-up. Kind 0 moves back 10 s, kind 1 forward 10 s, kind 2 forward 30 s, and any
 * other value back 30 s.
 */
package app.ui7;
import androidx.media3.common.Player;

import androidx.media3.exoplayer.ExoPlayer;

import app.ui6.PlayerUiUtils;
import kotlin.jvm.functions.Function0;

public final class PlayerSeekAction2 implements Function0 {
    public final int kind;
    public final Player player;
    public final Function0 then;

    /**
     * Accepts an ExoPlayer but stores it as a Player.
     */
    public PlayerSeekAction2(ExoPlayer player, Function0 function0, int kind) {
        this.kind = kind;
        this.player = player;
        this.then = function0;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object unit = ya.Unit.a;
        Player player = this.player;
        Function0 function0 = this.then;
        switch (kind) {
            case 0:
                PlayerUiUtils.seekBy(player, -10000L);
                // The follow-up runs only after seekBy returns, so if seekBy throws, the follow-up
                // does not run.
                function0.invoke();
                return unit;
            case 1:
                PlayerUiUtils.seekBy(player, 10000L);
                function0.invoke();
                return unit;
            case 2:
                PlayerUiUtils.seekBy(player, 30000L);
                function0.invoke();
                return unit;
            default:
                PlayerUiUtils.seekBy(player, -30000L);
                function0.invoke();
                return unit;
        }
    }
}
