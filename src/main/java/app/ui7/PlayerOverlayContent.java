/*
 * A composable content block that draws the live-channel list. When Compose invokes it with a
 * Composer and an integer, it calls IptvScreens.liveChannels with the captured view model,
 * repository, IPTV content and weight element. Whatever classId holds, the call is the same. The
 * integer passed in is ignored; the flags handed on are built from the value stored at
 * construction.
 */
package app.ui7;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.iptv.IptvContent;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import base.Unit;
import app.browse.BrowseRepository;
import kotlin.jvm.functions.Function2;

public final class PlayerOverlayContent implements Function2 {
    public final int classId;
    public final int $$default;
    public final IptvContent controls;
    public final BrowseRepository player;
    public final PlaybackViewModel state;
    public final LayoutWeightElement weight;

    public PlayerOverlayContent(PlaybackViewModel playbackViewModel, BrowseRepository browseRepository, IptvContent iptvContent, LayoutWeightElement layoutWeightElement, int i, int i2) {
        this.classId = i2;
        this.state = playbackViewModel;
        this.player = browseRepository;
        this.controls = iptvContent;
        this.weight = layoutWeightElement;
        this.$$default = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer content = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is set on the stored flags before updateChangedFlags rebuilds them, so
                // liveChannels gets flags derived from the original call rather than from this
                // invocation.
                int $changed$iv = ComposerUtils.updateChangedFlags(this.$$default | 1);
                IptvScreens.liveChannels(this.state, this.player, this.controls, this.weight, content, $changed$iv);
                break;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int $changed$iv2 = ComposerUtils.updateChangedFlags(this.$$default | 1);
                IptvScreens.liveChannels(this.state, this.player, this.controls, this.weight, composer2, $changed$iv2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
