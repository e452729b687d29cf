/*
 * Holds every argument of one IptvScreenKt.ChannelCard call and replays that call with the
 * composer it is given when Compose runs the recompose scope again.
 */
package app.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.core.Channel;
import app.core.NowNext;

/** Runs IptvScreenKt.ChannelCard again with the arguments it was composed with, when its recompose scope is invalidated. */
public final class ChannelCardRestart implements Function2 {
    public final Channel channel;
    public final int number;
    public final NowNext nowNext;
    public final boolean selected;
    public final nb.a_2 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean showDetails;
    public final int changed;

    public ChannelCardRestart(Channel channel, int number, NowNext nowNext, boolean selected, nb.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean showDetails, int changed) {
        this.channel = channel;
        this.number = number;
        this.nowNext = nowNext;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.showDetails = showDetails;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the composer argument is used, and the second Function2 argument is ignored.
        // changed | 1 sets the lowest bit of the flags before updateChangedFlags, so the replayed
        // call is marked as forced instead of skipping with the arguments it had before.
        IptvScreenKt.ChannelCard(channel, number, nowNext, selected, onClick, modifier, showDetails, b1.u.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
