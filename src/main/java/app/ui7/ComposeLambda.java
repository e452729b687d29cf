/*
 * Wraps calls to a PlaybackViewModel as Compose content or as a channel-selection callback, chosen
 * by variant. Variants 0 to 2 are composable bodies that show ExternalVideo or a full-size
 * VideoPlayer. The remaining variants forward a channel and its list to selectChannel.
 */
package app.ui7;


import java.util.List;

import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import app.core.Channel;
import ya.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ob.Intrinsics;

public final class ComposeLambda implements Function2 {
    public final int variant;
    public final PlaybackViewModel channel;

    /**
     * This constructor ignores i and always sets variant 0. The three-argument constructor keeps
     * i, and its byte parameter only tells the two overloads apart.
     */
    public ComposeLambda(PlaybackViewModel playbackViewModel, int i) {
        this.variant = 0;
        this.channel = playbackViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 0 ignores the incoming flags and passes updateChangedFlags(1) instead,
                // so ExternalVideo is told to recompose rather than skip.
                int changedFlags = ComposerUtils.updateChangedFlags(1);
                BellebexScreensKt.ExternalVideo(this.channel, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) obj;
                int intValue1 = (Integer) obj2;
                if (composer1.shouldExecute((intValue1 & 3) != 2, intValue1 & 1)) {
                    BellebexScreensKt.ExternalVideo(this.channel, composer1, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // remember slots are read in call order, so this read and the one for the
                    // action runner must stay in the same order on every composition. If they are
                    // reordered, each read gets the other's stored value.
                    Object remembered = composer2.rememberedValue();
                    Object empty = app.state.ComposerCompanion.Empty;
                    if (remembered == empty) {
                        // The back action is created once and reused, because nothing here keys
                        // it.
                        remembered = new m0.DefaultsLambda(20);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function0 backAction = (Function0) remembered;
                    androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.d_2.c;
                    PlaybackViewModel playbackViewModel = this.channel;
                    boolean changed = composer2.changed(playbackViewModel);
                    Object O = composer2.rememberedValue();
                    // The action runner is rebuilt when the view model differs from the last
                    // composition, so the callback never points at an old instance.
                    if (changed || O == empty) {
                        O = new ViewModelActionRunner(playbackViewModel, 8);
                        composer2.updateRememberedValue(O);
                    }
                    PlayerUi.VideoPlayer(playbackViewModel, true, backAction, fillElement, (Function0) O, true, composer2, 200112, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Channel channel2 = (Channel) obj;
                List list = (List) obj2;
                // A null channel or list throws before selectChannel runs.
                Intrinsics.checkNotNullParameter(channel2, "channel");
                Intrinsics.checkNotNullParameter(list, "list");
                this.channel.selectChannel(channel2, list);
                return Unit.INSTANCE;
            default:
                Channel channel3 = (Channel) obj;
                List list2 = (List) obj2;
                Intrinsics.checkNotNullParameter(channel3, "channel");
                Intrinsics.checkNotNullParameter(list2, "list");
                this.channel.selectChannel(channel3, list2);
                return Unit.INSTANCE;
        }
    }

    public ComposeLambda(PlaybackViewModel playbackViewModel, int i, byte b) {
        this.variant = i;
        this.channel = playbackViewModel;
    }
}
