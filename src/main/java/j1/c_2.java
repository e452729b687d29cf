/*
 * Restarts one of two composables with the arguments captured when it was first composed: invoke
 * calls IptvScreenKt.SeriesDetail when the series constructor filled seriesArgs, and
 * TvPlayerScreens.ProgramBanner otherwise. The second invoke argument is ignored, and the stored
 * changed flags, with the low bit set, go to either call.
 */
package j1;

import androidx.compose.runtime.Composer;
import app.core.Channel;
import app.core.NowNext;
import app.settings.TvPlayerScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes TvPlayerScreens.ProgramBanner with the arguments it was composed with (an app restart R8 kept under j1.c_2). */
public final class c_2 implements Function2<Composer, Integer, Unit> {
    private final Channel channel;
    private final int number;
    private final NowNext nowNext;
    private final String message;
    private final androidx.compose.ui.Modifier modifier;
    /**
     * The change flags of the original call; invoke passes them on with bit 0 set.
     */
    private final int changed;

    /** Kind 5: recomposes IptvScreenKt.SeriesDetail (controller, view model, playlist, series state). */
    private Object[] seriesArgs;

    /**
     * Chains to the banner constructor with empty banner fields so the final fields are assigned,
     * then stores the four series arguments.
     */
    public c_2(app.settings.ChannelViewModel controller, app.browse.BrowseRepository viewModel, app.iptv.IptvList playlist,
            app.browse.SeriesDetail seriesState, int changed, int kind) {
        this(null, 0, null, null, null, changed);
        this.seriesArgs = new Object[]{controller, viewModel, playlist, seriesState};
    }

    public c_2(Channel channel, int number, NowNext nowNext, String message, androidx.compose.ui.Modifier modifier, int changed) {
        this.channel = channel;
        this.number = number;
        this.nowNext = nowNext;
        this.message = message;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Non-null only after the series constructor; the casts read the array in the order that
        // constructor stored it.
        if (seriesArgs != null) {
            app.settings.IptvScreenKt.SeriesDetail((app.settings.ChannelViewModel) seriesArgs[0], (app.browse.BrowseRepository) seriesArgs[1],
                    (app.iptv.IptvList) seriesArgs[2], (app.browse.SeriesDetail) seriesArgs[3], b1.u.of(composer), b1.b_2.E(changed | 1));
            return Unit.INSTANCE;
        }
        TvPlayerScreens.ProgramBanner(channel, number, nowNext, message, modifier, b1.u.of(composer), b1.b_2.E(changed | 1));
        return Unit.INSTANCE;
    }
}
