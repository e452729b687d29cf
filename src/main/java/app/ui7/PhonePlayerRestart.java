/*
 * Keeps the arguments of one PhonePlayerLayout call so Compose can rerun the phone player layout
 * alone, with the channel, the nowNextByEpg map and the top inset it first received.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.core.Channel;
import java.util.Map;

/** Restart block of ComposeScreens.PhonePlayerLayout: composes it again with the same arguments. */
public final class PhonePlayerRestart implements Function2<Composer, Integer, Unit> {
    public final PlaybackViewModel state;
    public final Function0 onSettings;
    public final Channel channel;
    public final Map nowNextByEpg;
    public final float topInset;
    public final int changed;
    public final int kind;

    public PhonePlayerRestart(PlaybackViewModel state, Function0 onSettings, Channel channel, Map nowNextByEpg, float topInset, int changed, int kind) {
        this.state = state;
        this.onSettings = onSettings;
        this.channel = channel;
        this.nowNextByEpg = nowNextByEpg;
        this.topInset = topInset;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The saved flags get bit 0 so the call runs instead of skipping, while the integer from
        // Compose is ignored; the map and channel passed are the stored objects themselves.
        ComposeScreens.PhonePlayerLayout(state, onSettings, channel, nowNextByEpg, topInset, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
