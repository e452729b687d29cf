/*
 * Recomposes the TV guide grid by calling TvGuideComposablesKt.GuideGrid again with the schedule
 * source, channel list, schedule and credit maps, callbacks and modifier it first received. The
 * Compose runtime invokes it with a composer each time that scope must run again.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Map;
import app.schedule.ScheduleSource;

/** Restart block of TvGuideComposablesKt.GuideGrid: composes it again with the same arguments. */
public final class GuideGridRestart implements Function2<Composer, Integer, Unit> {
    public final ScheduleSource source;
    public final List channels;
    public final Map schedules;
    public final Map credits;
    public final nb.e_2 onSelect;
    public final kotlin.jvm.functions.Function1 onPlay;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The first call's changed flags. Only this value is adjusted on restart; every other argument
     * passes through as captured.
     */
    public final int changed;

    public GuideGridRestart(ScheduleSource source, List channels, Map schedules, Map credits, nb.e_2 onSelect, kotlin.jvm.functions.Function1 onPlay, androidx.compose.ui.Modifier modifier, int changed) {
        this.source = source;
        this.channels = channels;
        this.schedules = schedules;
        this.credits = credits;
        this.onSelect = onSelect;
        this.onPlay = onPlay;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 on changed forces the grid to recompose.
        TvGuideComposablesKt.GuideGrid(source, channels, schedules, credits, onSelect, onPlay, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
