/*
 * Handles a player adjustment from a menu and then calls onDone. Variant 0 takes a TrackOption and
 * hands it to the PlayerController's selectTrack. Any other variant takes a Float speed and
 * applies it only under the VOD and non-live conditions checked below. Both paths read the
 * controller from playerHolder.player.
 */
package app.ui7;

import app.core.Channel;
import app.core.Playable;
import app.core.TrackOption;
import app.playback.PlayerController;
import app.di.PlayerHolder;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ob.Intrinsics;
import ya.Unit;

public final class PlayerAdjustCallback implements Function1 {
    public final int variant;
    public final PlayerHolder playerHolder;
    public final Function0 onDone;

    public PlayerAdjustCallback(PlayerHolder playerHolder, Function0 function0, int i) {
        this.variant = i;
        this.playerHolder = playerHolder;
        this.onDone = function0;
    }

    @Override // nb.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                TrackOption trackOption = (TrackOption) obj;
                Intrinsics.checkNotNullParameter(trackOption, "it");
                ((PlayerController) playerHolder.player).selectTrack(trackOption);
                onDone.invoke();
                break;
            }
            default: {
                // The argument must be a non-null Float, because the unboxing throws otherwise.
                float floatValue = (Float) obj;
                PlayerController controller = (PlayerController) playerHolder.player;
                Channel channel = controller.channel;
                if (channel != null) {
                    List list = channel.tags;
                    // Playback speed can only be changed for VOD content that is not live.
                    if (list != null && list.contains("vod")) {
                        Playable streamInfo = controller.streamInfo;
                        if (streamInfo == null || !streamInfo.isLive) {
                            // The requested speed goes through za.x_2.l with the bounds 0.25 and
                            // 4.0 before it reaches setPlaybackSpeed.
                            controller.player.setPlaybackSpeed(za.x_2.l(floatValue, 0.25F, 4.0F));
                        }
                    }
                }
                // This runs even when no speed was set, for example on a channel without the vod
                // tag, so the caller is told the action ended in every case of this branch.
                onDone.invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
