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
     * This constructor ignores i and always selects variant 0. Use the three-argument constructor
     * for the other variants.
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
                // The second argument is only null-checked here, through getClass. The changed
                // flags are fixed rather than taken from it.
                int changedFlags = ComposerUtils.updateChangedFlags(1);
                BellebexScreensKt.ExternalVideo(this.channel, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) obj;
                int intValue1 = (Integer) obj2;
                // The body runs only when the composer says it must. Otherwise the group is
                // skipped and the earlier output stays.
                if (composer1.shouldExecute((intValue1 & 3) != 2, intValue1 & 1)) {
                    BellebexScreensKt.ExternalVideo(this.channel, composer1, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                throw new UnsupportedOperationException("ComposeLambda case 2 waits in PhoneShellPending.java.txt");
            case 3:
                // Cases 3 and default do the same thing: forward the channel and its list to
                // selectChannel.
                Channel channel2 = (Channel) obj;
                List list = (List) obj2;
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
